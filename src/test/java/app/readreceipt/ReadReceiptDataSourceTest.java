/*
 * Checks that ReadReceiptDataSource turns a pushed conversation read into a cache entry keyed by
 * conversation id. The entry holds the index of the locally stored message whose id the push
 * names. The test logs a client in, stores one message through the draft service, and builds the
 * cache and source on that client. It then pushes two reads and polls the cache, because the entry
 * may arrive after the push returns. The After hook clears TestImHosts' clients once each test
 * ends.
 */
package app.readreceipt;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import android.app.Application;

import com.bytedance.im.core.model.Message2;
import com.bytedance.im.core.proto.BusinessID;

import im.core.client.IMClientImpl;
import im.core.client.IMConfig;
import im.core.client.TestImHosts;

import java.util.Collections;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import readreceipt.ReadIndexEntry;

/** Read receipts pushed for a conversation: another participant's read reaches the cache at the read message's index; the user's own is ignored. */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class ReadReceiptDataSourceTest {
    @After
    public void forgetClients() throws Exception {
        TestImHosts.forgetClients();
    }

    /**
     * Polls up to 100 times with 20 ms sleeps, about two seconds in all. The read after the loop
     * returns the entry, or null if none appeared in time.
     */
    private static ReadIndexEntry await(ReadReceiptDataCache cache, String conversationId) throws InterruptedException {
        for (int i = 0; i < 100 && cache.getReadReceipt(conversationId) == null; i++) {
            Thread.sleep(20);
        }
        return cache.getReadReceipt(conversationId);
    }

    @Test
    public void anotherParticipantsReadIsCachedAndTheUsersOwnIsNot() throws Exception {
        IMClientImpl client = IMClientImpl.getInstance(BusinessID.SNAIL_IM, TestImHosts.host(), null);
        client.login(IMConfig.createDefault(), null);
        Message2 message = new Message2();
        message.setUuid("m-1");
        message.setConversationId("0:1:1001:2002");
        message.setMsgId(77L);
        message.setIndex(5L);
        // The message must be stored before the reads are pushed. Its msgId 77 matches the pushes,
        // and its index 5, not the push's last argument 10, is what the cache should record.
        client.getServices().getImServices().getContainer().getDraftService().insertMessage(message, false, false);
        ReadReceiptDataCache cache = new ReadReceiptDataCache(client);
        ReadReceiptDataSource source = new ReadReceiptDataSource(cache, client);

        // The first push's reader 1001 is also the first id in the conversation id, and this read
        // is expected to be ignored. The second push comes from 2002, the other participant.
        source.onConversationRead("0:1:1001:3003", 1001L, 77L, 10L);
        source.onConversationRead("0:1:1001:2002", 2002L, 77L, 10L);

        ReadIndexEntry entry = await(cache, "0:1:1001:2002");
        assertEquals(5L, entry.getIndex());
        assertEquals(Collections.singleton(2002L), entry.getUserIds());
        // This is checked only after the accepted entry appeared, which gave the ignored read time
        // to land if it were going to.
        assertNull(cache.getReadReceipt("0:1:1001:3003"));
    }
}
