/*
 * Checks the conversation DAO of an IM client logged in for TIKTOK_MESSAGE_BOX against the
 * TestImHosts host. A stored conversation must read back by id through both the DAO and the
 * conversation store, and a range query must start at its offset. Each test gets its client
 * through getInstance, and the After hook forgets clients so the next test does not reuse one.
 */
package conversation.dao;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;

import android.app.Application;


import com.bytedance.im.core.model.Conversation;
import com.bytedance.im.core.proto.BusinessID;

import im.core.client.IMClientImpl;
import im.core.client.IMConfig;
import im.core.client.TestImHosts;


import java.util.List;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/** The IM client's conversation DAO: a conversation stored for the signed-in user is read back from the user's database. */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class ConversationDaoStoreTest {
    @After
    public void forgetClients() throws Exception {
        TestImHosts.forgetClients();
    }

    @Test
    public void storedConversationIsReadBack() {
        IMClientImpl client = IMClientImpl.getInstance(BusinessID.TIKTOK_MESSAGE_BOX, TestImHosts.host(), null);
        // Login comes before getServices, and the DAO used below is taken from the logged-in
        // client.
        client.login(IMConfig.createDefault(), null);
        ConversationDao dao = client.getServices().getConversationDao();
        Conversation conversation = new Conversation();
        conversation.setConversationId("0:1:1001:1002");
        conversation.setConversationType(1);
        conversation.setUpdatedTime(5L);

        dao.insertConversation(conversation);

        Conversation stored = dao.getConversation("0:1:1001:1002");
        assertNotNull(stored);
        assertEquals(1, stored.getConversationType());
        // The conversation store's load is expected to return the same id that the DAO stored.
        assertEquals(stored.getConversationId(), client.getServices().getConversationStore().loadConversation("0:1:1001:1002").getConversationId());
    }

    @Test
    public void aLaterRangeStartsAtItsOffset() {
        IMClientImpl client = IMClientImpl.getInstance(BusinessID.TIKTOK_MESSAGE_BOX, TestImHosts.host(), null);
        client.login(IMConfig.createDefault(), null);
        ConversationDao dao = client.getServices().getConversationDao();
        // Inserts three conversations with updated times 5, 6 and 7 and ids ending in 1005, 1006
        // and 1007.
        for (long time = 5; time <= 7; time++) {
            Conversation conversation = new Conversation();
            conversation.setConversationId("0:1:1001:" + (1000 + time));
            conversation.setConversationType(1);
            conversation.setUpdatedTime(time);
            dao.insertConversation(conversation);
        }

        // With both arguments set to 1, the single row returned is expected to be 1006 (time 6),
        // not the first-inserted 1005.
        List<Conversation> page = dao.getConversationRange(1, 1);

        assertEquals(1, page.size());
        assertEquals("0:1:1001:1006", page.get(0).getConversationId());
    }
}
