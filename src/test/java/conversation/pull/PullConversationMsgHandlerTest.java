/*
 * Checks that PullConversationMsgHandler turns a pull with an empty conversation id into a single
 * status call on its listener. A client is obtained for a test host and business id. The listener
 * writes 0 for every item and the error code for every status into one list, so the final list
 * shows both how many calls came and of which kind. TestImHosts.forgetClients runs after each
 * test.
 */
package conversation.pull;

import static org.junit.Assert.assertEquals;

import android.app.Application;

import com.bytedance.im.core.model.IMError;
import com.bytedance.im.core.proto.BusinessID;
import com.bytedance.im.core.proto.MessageBody;

import im.callback.Listener;
import im.core.client.IMClientImpl;
import im.core.client.ImClientHost;
import im.core.client.TestImHosts;

import java.util.ArrayList;
import java.util.List;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/** Pulling a conversation's older messages: without a conversation id the pull fails at once with -1015. */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class PullConversationMsgHandlerTest {
    @After
    public void forgetClients() throws Exception {
        TestImHosts.forgetClients();
    }

    @Test
    public void aPullWithoutConversationIdFailsWithItsCode() {
        ImClientHost host = TestImHosts.host();
        IMClientImpl client = IMClientImpl.getInstance(BusinessID.SNAIL_IM, host, null);
        List<Integer> codes = new ArrayList<>();
        PullConversationMsgHandler handler = new PullConversationMsgHandler(client, new Listener<MessageBody>() {
            @Override
            public void onItem(MessageBody data) {
                // Recording 0 for an item means any delivered message would make the list differ
                // from the single expected code.
                codes.add(0);
            }

            @Override
            public void onStatus(IMError error) {
                codes.add(error.getCode());
            }
        });

        // Only the empty second argument matters here; the other values are arbitrary.
        handler.pullOlderMessages(0, "", 0L, 1, 10L);

        // Exactly one entry: the listener got one status call and no item.
        assertEquals(List.of(-1015), codes);
    }
}
