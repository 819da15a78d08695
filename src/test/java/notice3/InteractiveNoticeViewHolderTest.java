/*
 * Puts two notice messages through the chat list's adapter and a RecyclerView, then reads the
 * laid-out rows. Each message is built from an InteractiveNoticeCard: the plain notice is always
 * set, and the interactive notice is set only when a text is given. The card is encoded into the
 * message's protobuf content. The list needs a layout manager, a main looper that has been idled,
 * and a measure and layout pass before findViewHolderForAdapterPosition returns bound rows.
 */
package notice3;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.chat.fake.IMMessage;
import app.chat.follow.MessageViewHolderInflater;
import app.chat.follow.IMUserMessageAdapter;
import app.im.session.ImSessionBasic;
import app.message.card.BaseText;
import app.message.card.InteractiveNoticeCard;
import app.message.card.MessageContent;
import app.meta.AppContext;
import app.meta.AppInfoBuilder;

import com.bytedance.im.core.model.Message2;
import com.bytedance.snail.R;

import java.util.Arrays;

import kotlin.Unit;

import okio.ByteString;

import org.junit.Test;
import powercell.LegacyCellMapper;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

/**
 * An interactive notice message (type 1808, an InteractiveNoticeCard) shows in the chat list in its own
 * row: its plain and tappable notices; a notice the card leaves out is hidden. The chat page's list
 * gives it the interactive notice cell.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class InteractiveNoticeViewHolderTest {

    /**
     * Builds a type 1808 message from a fixed sender, 42, wrapped in an IMMessage whose two int
     * arguments are zero. A null interactive text leaves that notice unset on the card.
     */
    private static IMMessage notice(String uuid, String plain, String interactive) {
        InteractiveNoticeCard.InteractiveNoticeCardBuilder card = new InteractiveNoticeCard.InteractiveNoticeCardBuilder();
        card.setPlainNotice(new BaseText.BaseTextBuilder().setText(plain).build());
        if (interactive != null) {
            card.setInteractiveNotice(new BaseText.BaseTextBuilder().setText(interactive).build());
        }
        MessageContent content = new MessageContent.MessageContentBuilder().setInteractiveNoticeCard(card.build()).build();
        Message2 message = new Message2();
        message.setUuid(uuid);
        message.setSender(42L);
        message.setMsgType(1808);
        // The encoded MessageContent bytes are wrapped as an okio ByteString for setContentPB.
        message.setContentPB(ByteString.of(MessageContent.ADAPTER.encode(content)));
        return new IMMessage(message, 0, 0);
    }

    @Test
    public void interactiveNoticesShowTheirNoticesInTheirOwnRow() {
        Application context = RuntimeEnvironment.getApplication();
        // AppContext is initialised before the inflater and adapter are created, and the builder
        // lambda changes nothing.
        AppContext.init(new AppInfoBuilder(context, builder -> Unit.INSTANCE));
        IMUserMessageAdapter adapter = new IMUserMessageAdapter(new MessageViewHolderInflater(new ImSessionBasic("0:1:2:5"), context), false);
        RecyclerView list = new RecyclerView(context);
        // Without a layout manager, RecyclerView lays out no children, and
        // findViewHolderForAdapterPosition would return null.
        list.setLayoutManager(new LinearLayoutManager(context));
        list.setAdapter(adapter);

        // The first notice has tappable text and the second does not, so the two rows cover the
        // shown and hidden cases.
        adapter.submitList(Arrays.asList(notice("n1", "Ann replied to your moment.", "View"), notice("n2", "Ann joined the chat.", null)));
        // Idling the main looper runs any work submitList posted, so the adapter holds both items
        // before layout.
        shadowOf(Looper.getMainLooper()).idle();
        // A 1080 by 1920 measure and layout pass makes the list create and bind view holders for
        // the visible positions.
        list.measure(1080, 1920);
        list.layout(0, 0, 1080, 1920);

        View first = list.findViewHolderForAdapterPosition(0).itemView;
        // The holder at position 0 must be an InteractiveNoticeViewHolder, since the view ids read
        // below belong to its layout.
        assertTrue(list.findViewHolderForAdapterPosition(0) instanceof InteractiveNoticeViewHolder);
        assertEquals("Ann replied to your moment.", ((TextView) first.findViewById(R.id.plain_notice_text)).getText().toString());
        TextView tappable = first.findViewById(R.id.interactive_notice_text);
        assertEquals("View", tappable.getText().toString());
        assertEquals(View.VISIBLE, tappable.getVisibility());
        View second = list.findViewHolderForAdapterPosition(1).itemView;
        assertEquals("Ann joined the chat.", ((TextView) second.findViewById(R.id.plain_notice_text)).getText().toString());
        // The second card has no interactive notice, so that view is GONE rather than showing
        // empty text.
        assertEquals(View.GONE, second.findViewById(R.id.interactive_notice_text).getVisibility());
        // The chat page's message list puts it in the interactive notice cell (InteractiveNoticeLegacyCompatViewHolder).
        assertTrue(LegacyCellMapper.toPowerItem(notice("n3", "Ann replied.", "View"), false) instanceof celldata.InteractiveNoticeData);
    }
}
