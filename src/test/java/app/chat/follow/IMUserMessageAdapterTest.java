/*
 * Runs IMUserMessageAdapter inside a real RecyclerView. Messages go in through submitList, and the
 * main looper is idled so the update lands. A fixed measure and layout then creates the rows,
 * which are read by adapter position. One test checks that the sender decides the row class for
 * text messages. The other checks that a date separator, a system tip and a recalled text each
 * show as a notice row with the expected text.
 */
package app.chat.follow;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.os.Looper;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.chat.fake.IMMessage;
import app.chat.holder.SendViewHolder;
import app.chat.holder.TextReceiveViewHolder;
import app.im.session.ImSessionBasic;
import app.meta.AppContext;
import app.meta.AppInfoBuilder;
import com.bytedance.im.core.model.Message2;
import com.bytedance.snail.R;
import im.util.AccountUtil;

import java.util.Arrays;

import kotlin.Unit;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

/**
 * The chat list adapter shows each message in the row of its kind: the user's text on the sent side,
 * the other's on the received side; date separators, system notices and recalls as notice rows.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class IMUserMessageAdapterTest {

    /**
     * Sets the uuid, sender and JSON text body, then wraps the message in an IMMessage with zero
     * for both other arguments.
     */
    private static IMMessage text(String uuid, long sender, String text) {
        Message2 message = new Message2();
        message.setUuid(uuid);
        message.setSender(sender);
        message.setMsgType(7);
        message.setContent("{\"text\":\"" + text + "\"}");
        return new IMMessage(message, 0, 0);
    }

    @Test
    public void rowsShowTheMessagesTextsOnTheirSides() {
        Application context = RuntimeEnvironment.getApplication();
        // Initialised before the adapter and its inflater are built.
        AppContext.init(new AppInfoBuilder(context, builder -> Unit.INSTANCE));
        ImSessionBasic session = new ImSessionBasic("0:1:2:5");
        IMUserMessageAdapter adapter = new IMUserMessageAdapter(new MessageViewHolderInflater(session, context), false);
        RecyclerView list = new RecyclerView(context);
        list.setLayoutManager(new LinearLayoutManager(context));
        list.setAdapter(adapter);

        // The sender decides the side: the current account's uid gives the sent row, and 42 gives
        // a received one.
        adapter.submitList(Arrays.asList(text("a", AccountUtil.getCurrentUidLong(), "on my way"), text("b", 42L, "see you")));
        // Idling the main looper lets the submitted list reach the adapter before layout.
        shadowOf(Looper.getMainLooper()).idle();
        // The raw ints serve directly as measure specs. 1080 carries no mode bits, so it reads as
        // an UNSPECIFIED spec of size 1080; the layout then gives the list 1080 by 1920 pixels.
        list.measure(1080, 1920);
        list.layout(0, 0, 1080, 1920);

        assertEquals(2, list.getChildCount());
        RecyclerView.ViewHolder sent = list.findViewHolderForAdapterPosition(0);
        RecyclerView.ViewHolder received = list.findViewHolderForAdapterPosition(1);
        // The sent row must be a SendViewHolder and must not also be the received text class.
        assertTrue(sent instanceof SendViewHolder && !(sent instanceof TextReceiveViewHolder));
        assertTrue(received instanceof TextReceiveViewHolder);
        assertEquals("on my way", ((TextView) sent.itemView.findViewById(R.id.im_text_row_text)).getText().toString());
        assertEquals("see you", ((TextView) received.itemView.findViewById(R.id.im_text_row_text)).getText().toString());
    }

    @Test
    public void noticeRowsShowTheDateTheSystemTipsAndARecall() {
        Application context = RuntimeEnvironment.getApplication();
        AppContext.init(new AppInfoBuilder(context, builder -> Unit.INSTANCE));
        IMUserMessageAdapter adapter = new IMUserMessageAdapter(new MessageViewHolderInflater(new ImSessionBasic("0:1:2:5"), context), false);
        RecyclerView list = new RecyclerView(context);
        list.setLayoutManager(new LinearLayoutManager(context));
        list.setAdapter(adapter);
        Message2 date = new Message2();
        date.setUuid("d");
        // The type comes from MessageHelper, and the created time is the value the row formats.
        date.setMsgType(helper.MessageHelper.DATE_SEPARATOR_TYPE);
        date.setCreatedAt(1700000000000L);
        Message2 system = new Message2();
        system.setUuid("s");
        system.setMsgType(1);
        system.setContent("{\"tips\":\"You are now friends\"}");
        IMMessage recalled = text("r", 42L, "oops");
        // A text from another sender flagged as recalled, so the row should show the recall notice
        // instead of oops.
        recalled.getMessage().setRecalled(true);

        adapter.submitList(Arrays.asList(new IMMessage(date, 0, 0), new IMMessage(system, 0, 0), recalled));
        shadowOf(Looper.getMainLooper()).idle();
        list.measure(1080, 1920);
        list.layout(0, 0, 1080, 1920);

        // The expected date uses the same DateUtils flags (date, year, abbreviated month), so the
        // check follows the test's locale.
        assertEquals(android.text.format.DateUtils.formatDateTime(context, 1700000000000L,
                android.text.format.DateUtils.FORMAT_SHOW_DATE | android.text.format.DateUtils.FORMAT_SHOW_YEAR
                        | android.text.format.DateUtils.FORMAT_ABBREV_MONTH), notice(list, 0));
        assertEquals("You are now friends", notice(list, 1));
        assertEquals(context.getString(R.string.im_message_recalled), notice(list, 2));
    }

    /**
     * Needs the row to be laid out, since findViewHolderForAdapterPosition gives null for a
     * position that has no bound holder.
     */
    private static String notice(RecyclerView list, int position) {
        return ((TextView) list.findViewHolderForAdapterPosition(position).itemView.findViewById(R.id.im_notice_row_text)).getText().toString();
    }
}
