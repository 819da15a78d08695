/*
 * Checks the list-diff rules of card rows. Two CardAssemReceive rows built from the same message
 * object are the same item with the same content. A different message object with the same uuid is
 * the same item with changed content. Another uuid, or the send-side row class, is a different
 * item.
 */
package app.chat.cell;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import app.ui.layout.BubbleStyle;
import com.bytedance.im.core.model.Message2;
import org.junit.Test;
import request.SendMessageRequest;
import skeleton.SkeletonResult;

/** The message list diffs card rows: same message = same row; a new message state or style = changed row. */
public class CardAssemReceiveTest {

    private static Message2 message(String uuid) {
        Message2 message = new Message2();
        message.setUuid(uuid);
        return message;
    }

    @Test
    public void diffsRowsByMessageAndContent() {
        SendMessageRequest card = new SendMessageRequest();
        BubbleStyle style = new BubbleStyle(null, null, null);
        Message2 sent = message("u1");
        CardAssemReceive row = new CardAssemReceive(new SkeletonResult(sent, card), style);

        CardAssemReceive same = new CardAssemReceive(new SkeletonResult(sent, card), style);
        assertTrue(row.areItemsTheSame(same));
        assertTrue(row.areContentsTheSame(same));
        assertSame(card, row.getDefaultState());

        // This is a new Message2 with uuid u1. Identity matches on the uuid, yet the contents
        // differ, so content equality here rests on more than the uuid.
        CardAssemReceive updated = new CardAssemReceive(new SkeletonResult(message("u1"), card), style);
        assertTrue(row.areItemsTheSame(updated));
        assertFalse(row.areContentsTheSame(updated));

        assertFalse(row.areItemsTheSame(new CardAssemReceive(new SkeletonResult(message("u2"), card), style)));
        assertFalse(row.areItemsTheSame(new CardAssemSend(new SkeletonResult(sent, card), style)));
    }
}
