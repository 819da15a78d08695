/*
 * Checks the sort key the chat list module hands out, calling computeSortOrder on conversations
 * that each have one last message, a sender and a pin flag. A user is signed in before each case
 * and signed out after. Expected values show a creation time of 1_700_000_000 being read as
 * 1_700_000_000_000, while a millisecond time is kept as it is. Pinned conversations gain a large
 * fixed offset. A rank rule in the message ext swaps in a stored time for one sender but not the
 * other.
 */
package ixvonex;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.bytedance.im.core.model.Conversation;
import com.bytedance.im.core.model.ConversationSettingInfo;
import com.bytedance.im.core.model.Message2;
import com.bytedance.snail.app.SignedInUser;
import com.ss.android.ugc.aweme.im.chatlist.api.IMChatListApi;

import im.core.client.SyncResponse;

import java.util.Collections;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** The chat list's conversation sort key, as the chat list module hands it out (IMChatListApi.getSortKeyProvider()). */
@RunWith(RobolectricTestRunner.class)
public class IxvoNexHelperTest {
    /**
     * The provider is fetched once per test instance from the chat list API, before the sign-in in
     * the Before method runs.
     */
    private final SyncResponse sortKey = IMChatListApi.instance.getApi().getSortKeyProvider();

    @Before
    public void signIn() {
        SignedInUser.signIn();
    }

    @After
    public void signOut() {
        SignedInUser.signOut();
    }

    /**
     * Builds a conversation whose id ends with the sender's id and whose last shown message
     * carries the given creation time and sender. The pin flag sits on its setting info.
     */
    private static Conversation conversation(long lastMessageCreatedAt, long sender, boolean stickTop) {
        Message2 last = new Message2();
        last.setCreatedAt(lastMessageCreatedAt);
        last.setSender(sender);
        Conversation conversation = new Conversation();
        conversation.setConversationId("0:1:11:" + sender);
        conversation.setLastShowMessage(last);
        ConversationSettingInfo setting = new ConversationSettingInfo();
        setting.setStickTop(stickTop);
        conversation.setSettingInfo(setting);
        return conversation;
    }

    @Test
    public void aPinnedConversationOutranksANewerOneAndSecondsCountAsMilliseconds() {
        // 1_700_000_000 is a time in seconds; the expected value below treats it as
        // 1_700_000_000_000 milliseconds.
        long pinned = sortKey.computeSortOrder(conversation(1_700_000_000L, 22L, true));
        long newer = sortKey.computeSortOrder(conversation(1_800_000_000_000L, 22L, false));

        assertEquals(1_800_000_000_000L, newer);
        // The pinned key is the 10_000_000_000_000 offset plus the millisecond time,
        // 11_700_000_000_000, which beats the unpinned 1_800_000_000_000.
        assertEquals(10_000_000_000_000L + 1_700_000_000_000L, pinned);
        assertTrue(pinned > newer);
    }

    @Test
    public void aReceivedMessageThatIgnoresTheReceiversRankKeepsTheStoredTimeButNotWhenSentByMe() {
        Conversation received = conversation(1_800_000_000_000L, 22L, false);
        // Rule 2 in the last message's ext, together with the time stored in local ext, makes this
        // conversation sort by 1_700_000_000_000 instead of its last message's 1_800_000_000_000.
        received.getLastShowMessage().setExt(Collections.singletonMap("conv_rank_update_rule", "2"));
        received.getLocalExt().put("s:last_non_ignore_rank_update_message_creation_time", "1700000000000");
        // This conversation differs from the received one only in its sender, 11 instead of 22, so
        // the sender alone decides whether the stored time is used.
        Conversation sent = conversation(1_800_000_000_000L, 11L, false);
        sent.getLastShowMessage().setExt(Collections.singletonMap("conv_rank_update_rule", "2"));
        sent.getLocalExt().put("s:last_non_ignore_rank_update_message_creation_time", "1700000000000");

        assertEquals(1_700_000_000_000L, sortKey.computeSortOrder(received));
        // Same ext and stored time, but the key stays at the last message's time.
        assertEquals(1_800_000_000_000L, sortKey.computeSortOrder(sent));
    }
}
