/*
 * Text rows are built by hand rather than through the inflater. Each holder gets a layout inflated
 * directly, its view type and a session, and is then bound with a message whose content is JSON
 * with a "text" field. The first test checks the sent and received layouts. The second adds one
 * reaction entry to the message's property map and checks that the received row shows a reaction
 * list with one entry.
 */
package app.chat.holder;

import static org.junit.Assert.assertEquals;

import android.app.Application;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.bytedance.im.core.model.Message2;
import com.bytedance.im.core.model.PropertyItem;
import com.bytedance.snail.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import java.util.Collections;

import app.chat.fake.IMMessage;
import app.im.session.ImSessionBasic;
import app.im.visibility.MessageViewType;

/** A text message row shows the message's text, sent or received, and its reactions. */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class TextViewHolderTest {

    /**
     * The text is spliced into the JSON by concatenation, so it must not hold quotes or
     * backslashes; the texts used here hold neither.
     */
    private static Message2 text(String text) {
        Message2 message = new Message2();
        message.setMsgType(7);
        message.setContent("{\"text\":\"" + text + "\"}");
        return message;
    }

    private static View row(int layout) {
        // Inflates with attachToRoot false, so the parent only supplies layout params and the row
        // is not added to it, as for a list row.
        return LayoutInflater.from(RuntimeEnvironment.getApplication()).inflate(layout, new FrameLayout(RuntimeEnvironment.getApplication()), false);
    }

    @Test
    public void aTextRowShowsItsMessagesText() {
        ImSessionBasic session = new ImSessionBasic("0:1:2:5");
        SendViewHolder sent = new SendViewHolder(row(R.layout.im_text_row_send), MessageViewType.TEXT_SEND, session);
        TextReceiveViewHolder received = new TextReceiveViewHolder(row(R.layout.im_text_row_receive), MessageViewType.TEXT_RECEIVE, session);

        sent.bindData(new IMMessage(text("on my way"), 0, 0), 0, 0, null, 0, BaseMessageViewHolder.CellUpdateFlags.FULL);
        // Unlike the sent bind, this passes 1 as the fifth argument; the assertions only read the
        // text, which is expected to be unchanged.
        received.bindData(new IMMessage(text("see you"), 0, 0), 0, 0, null, 1, BaseMessageViewHolder.CellUpdateFlags.FULL);

        assertEquals("on my way", ((TextView) sent.itemView.findViewById(R.id.im_text_row_text)).getText().toString());
        assertEquals("see you", ((TextView) received.itemView.findViewById(R.id.im_text_row_text)).getText().toString());
    }

    @Test
    public void aTextRowShowsItsMessagesReactionsUnderTheText() {
        Message2 message = text("Are you coming?");
        // Adds one property entry whose key starts with "e:", holding a single PropertyItem.
        message.getPropertyItemListMap().put("e:\uD83D\uDD25", Collections.singletonList(new PropertyItem("501", null, null)));
        TextReceiveViewHolder received = new TextReceiveViewHolder(row(R.layout.im_text_row_receive), MessageViewType.TEXT_RECEIVE, new ImSessionBasic("0:1:2:5"));

        received.bindData(new IMMessage(message, 0, 0), 0, 0, null, 0, BaseMessageViewHolder.CellUpdateFlags.FULL);

        assertEquals(View.VISIBLE, received.itemView.findViewById(R.id.reactionContainer).getVisibility());
        // One key with one item gives exactly one adapter entry in the reaction list.
        assertEquals(1, ((RecyclerView) received.itemView.findViewById(R.id.reaction_recycler_view)).getAdapter().getItemCount());
    }
}
