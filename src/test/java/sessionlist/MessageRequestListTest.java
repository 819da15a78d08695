/*
 * Runs the IM SDK proxy against a local ImServer that is fed from a temporary JSON data file, and
 * checks MessageRequestList's session page filter on one conversation. The data holds a stranger
 * chat whose single message carries ext risky "1". The filter accepts that chat at first and stops
 * accepting it after a reply is sent. start() sets the data file and the server host as system
 * properties, then signs in and builds the proxy. stop() logs out, forgets clients, clears both
 * properties, stops the server and signs out.
 */
package sessionlist;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import com.bytedance.im.core.model.Conversation;
import com.bytedance.im.core.model.IMError;
import com.bytedance.im.core.model.Message2;
import com.bytedance.im.core.proto.BusinessID;
import com.bytedance.snail.app.SignedInUser;

import im.callback.Listener;
import im.core.client.TestImHosts;

import java.io.File;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.function.BooleanSupplier;

import imserver.ImServer;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import proxy.ImSdkProxy;

/** The message-request list takes a stranger's chat that the server marks risky until the user answers it. */
@RunWith(RobolectricTestRunner.class)
public class MessageRequestListTest {
    /**
     * Id under which the proxy lists the seeded stranger chat.
     */
    private static final String CHAT = "0:1:11:46";
    private ImSdkProxy proxy;

    @Before
    public void start() throws Exception {
        File data = File.createTempFile("imdata", ".json");
        Files.write(data.toPath(), ("{\"conversations\": [{\"peer\": \"46\", \"stranger\": true, \"messages\": ["
                + "{\"from\": \"46\", \"text\": \"Hi\", \"ext\": {\"risky\": \"1\"}, \"create_time\": 1765000700}]}]}")
                .getBytes(StandardCharsets.UTF_8));
        // Set before signing in and building the proxy, which follow.
        System.setProperty("snail.data", data.getPath());
        System.setProperty("snail.im.host", ImServer.start());
        SignedInUser.signIn();
        proxy = new ImSdkProxy(BusinessID.SNAIL_IM);
    }

    @After
    public void stop() throws Exception {
        // Guarded because start() may have failed before the proxy or its core existed.
        if (proxy != null && proxy.getCore() != null) {
            proxy.getCore().getImClient().logout();
        }
        TestImHosts.forgetClients();
        System.clearProperty("snail.im.host");
        System.clearProperty("snail.data");
        ImServer.stop();
        SignedInUser.signOut();
    }

    @Test
    public void aStrangersMarkedChatIsARequestUntilTheUserAnswersIt() throws Exception {
        // The conversation and its last shown message load asynchronously from the server, so the
        // test waits for both.
        await(() -> proxy.getConversationManager().getConversation(CHAT) != null
                && proxy.getConversationManager().getConversation(CHAT).getLastShowMessage() != null);
        Conversation chat = proxy.getConversationManager().getConversation(CHAT);
        MessageRequestList requests = new MessageRequestList();
        assertTrue(requests.getSessionPage().filterConversation(chat));

        Message2 reply = new Message2();
        reply.setConversationId(CHAT);
        // The reply goes into the same chat; conversation type 1, message type 7, sender 11 and
        // order index 2 are passed as given.
        reply.setConversationType(1);
        reply.setMsgType(7);
        reply.setSender(11L);
        reply.setContent("{\"text\":\"Nice to meet you\"}");
        reply.setOrderIndex(2);
        // The listener ignores both callbacks; the result is observed through the filter instead.
        proxy.getMessageManager().send(reply, new Listener<Message2>() {
            @Override
            public void onItem(Message2 sent) {
            }

            @Override
            public void onStatus(IMError error) {
            }
        });
        // Sending is asynchronous, so the wait ends once the filter drops the chat or its time
        // limit runs out.
        await(() -> !requests.getSessionPage().filterConversation(chat));

        // Asserted again because await returns silently on timeout.
        assertFalse(requests.getSessionPage().filterConversation(chat));
    }

    private static void await(BooleanSupplier done) throws InterruptedException {
        // Polls up to 250 times, 20 ms apart (about 5 s), draining the main looper between checks;
        // it never throws on timeout.
        for (int i = 0; i < 250 && !done.getAsBoolean(); i++) {
            Thread.sleep(20);
            shadowOf(Looper.getMainLooper()).idle();
        }
    }
}
