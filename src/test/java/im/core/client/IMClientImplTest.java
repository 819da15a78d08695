/*
 * Drives IMClientImpl directly, with the proxy host from TestImHosts. The send test logs in with
 * the default config and inserts a conversation row. It then sends a message into that
 * conversation and polls the main looper until the listener reports. Finally it checks that the
 * draft service holds the message and that the only report was status -1019. The recovery test
 * checks that recover keeps the very config given to login. After each test the client cache is
 * cleared, so the next getInstance builds a fresh client.
 */
package im.core.client;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.os.Looper;

import com.bytedance.im.core.model.Conversation;
import com.bytedance.im.core.model.IMError;
import com.bytedance.im.core.model.Message2;
import com.bytedance.im.core.proto.BusinessID;

import im.callback.Listener;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.TimeUnit;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/** A message the signed-in user sends is stored before it goes out; with no messaging server the send then fails. */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class IMClientImplTest {
    /**
     * Clients are cached per business for the process; without this a later test would get this
     * test's logged-in client.
     */
    @After
    public void forgetClients() throws Exception {
        TestImHosts.forgetClients();
    }

    @Test
    public void aSentMessageIsStoredAndItsFailureReported() throws Exception {
        ImClientHost host = TestImHosts.host();
        IMClientImpl client = IMClientImpl.getInstance(BusinessID.SNAIL_IM, host, null);
        client.login(IMConfig.createDefault(), null);
        Conversation conversation = new Conversation();
        conversation.setConversationId("0:1:1001:2002");
        conversation.setConversationType(1);
        client.getServices().getConversationDao().insertConversation(conversation);
        Message2 message = new Message2();
        message.setUuid("send-1");
        message.setConversationId("0:1:1001:2002");
        message.setConversationType(1);
        message.setContent("{\"text\":\"hi\"}");
        // onItem adds 0 and onStatus adds the error code, so the list shows which callbacks ran
        // and in what order.
        List<Integer> codes = new ArrayList<>();

        client.sendMessage(message, new Listener<Message2>() {
            @Override
            public void onItem(Message2 data) {
                codes.add(0);
            }

            @Override
            public void onStatus(IMError error) {
                codes.add(error.getCode());
            }
        });
        // Waits up to 250 × 20 ms = 5 s, idling the main looper each round so callbacks posted
        // there run, and stops at the first report.
        for (int i = 0; i < 250 && codes.isEmpty(); i++) {
            Thread.sleep(20);
            shadowOf(Looper.getMainLooper()).idle();
        }

        assertNotNull(client.getServices().getImServices().getContainer().getDraftService().getMessage("send-1"));
        // Exactly one entry, -1019: the failure was reported and no success came before or after
        // it.
        assertEquals(List.of(-1019), codes);
    }

    @Test
    public void aRecoveryLogsInAgainWithTheSessionsConfig() throws Exception {
        IMClientImpl client = IMClientImpl.getInstance(BusinessID.SNAIL_IM, TestImHosts.host(), null);
        IMConfig config = IMConfig.createDefault();
        client.login(config, null);

        client.recover(false);
        // The recovery runs on the client's one task thread; this runs after it.
        CountDownLatch done = new CountDownLatch(1);
        client.getServices().getTaskExecutor().execute(done::countDown);
        assertTrue(done.await(10, TimeUnit.SECONDS));

        // assertSame checks identity, so recovery must reuse the same IMConfig object, not an
        // equal copy.
        assertSame(config, client.getConfig());
    }
}
