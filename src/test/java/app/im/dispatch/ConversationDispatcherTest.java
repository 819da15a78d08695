/*
 * Checks that buffering a conversation's stored messages in the dispatcher sets the isFlag505 mark
 * on a message that is not recalled and leaves a recalled one unmarked. It also checks that the
 * mark is cleared again once the batch has synced in the background.
 */
package app.im.dispatch;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Application;

import app.message.ext.MessageExtKt;

import com.bytedance.im.core.model.Message2;
import com.bytedance.im.core.proto.BusinessID;

import im.client2.MessageOperator;

import java.util.Arrays;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class ConversationDispatcherTest {

    /**
     * Builds a message in one fixed conversation and inserts it through the message operator, so
     * the dispatcher works on a stored message.
     */
    private static Message2 stored(String uuid, boolean recalled) {
        Message2 msg = new Message2();
        msg.setUuid(uuid);
        msg.setConversationId("0:1:7:8");
        // The id is the uuid's hash masked to its low 16 bits, so it always lies in 0..65535 and
        // is the same for a given uuid on every run.
        msg.setMsgId(uuid.hashCode() & 0xffff);
        msg.setCreatedAt(System.currentTimeMillis());
        msg.setRecalled(recalled);
        MessageOperator.forBusiness(BusinessID.SNAIL_IM).insertMessage(msg, null);
        return msg;
    }

    @Test
    public void bufferedMessagesAreMarkedRefreshingUntilTheirStateIsSynced() throws InterruptedException {
        Message2 shown = stored("m-shown", false);
        Message2 recalled = stored("m-recalled", true);

        new ConversationDispatcher().buffer("0:1:7:8", Arrays.asList(shown, recalled), BusinessID.SNAIL_IM);

        assertTrue(MessageExtKt.isFlag505(shown));
        assertFalse(MessageExtKt.isFlag505(recalled));
        // The batch syncs after its debounce (1 s by default), then clears the flag.
        long deadline = System.currentTimeMillis() + 5000;
        // Polls every 50 ms for up to 5 s, well past the debounce, and stops early as soon as the
        // mark is cleared.
        while (MessageExtKt.isFlag505(shown) && System.currentTimeMillis() < deadline) {
            Thread.sleep(50);
        }
        assertFalse(MessageExtKt.isFlag505(shown));
    }
}
