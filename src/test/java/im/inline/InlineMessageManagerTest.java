/*
 * Checks the life of InlineMessageManager's prompt in one conversation. The test saves a
 * one-to-one conversation with peer 77 and stores that peer as Robin in the contact user service.
 * It shows the inline message and reads back the conversation's messages of type 4010. Exactly one
 * must exist, a system notice naming the peer with a "Turn on" action, and the manager must record
 * the conversation. Dismissing removes the prompt, resets the last id to "0" and marks the
 * dismissal expired.
 */
package im.inline;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.Context;

import org.robolectric.RuntimeEnvironment;

import app.chat.fake.FakeMessage;

import com.bytedance.im.core.model.Conversation;
import com.bytedance.im.core.model.Message2;
import com.bytedance.im.core.proto.BusinessID;
import com.ss.android.ugc.aweme.im.contacts.api.IMContactApi;
import com.ss.android.ugc.aweme.im.contacts.api.model.IMUser;
import com.ss.android.ugc.aweme.im.message.content.SystemContent;

import java.util.Collections;
import java.util.List;

import fake.FakeSystemContent;
import im.client2.ImClient;
import im.client2.MessageOperator;
import im.util.AccountUtil;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class InlineMessageManagerTest {

    /**
     * Lists the conversation's stored messages limited to type 4010; the same query is used before
     * and after the dismissal.
     */
    private static List<Message2> prompts(String conversationId) {
        return MessageOperator.forBusiness(BusinessID.SNAIL_IM).queryMessages(conversationId, 0, 0, null, true, new int[]{4010}, false, true);
    }

    @Test
    public void thePromptIsAClientNoticeNamingThePeerWithATurnOnActionUntilItIsDismissed() {
        Context context = RuntimeEnvironment.getApplication();
        // The peer is the user of the id who is not the signed-in one.
        String id = "0:1:" + AccountUtil.getCurrentUidLong() + ":77";
        Conversation conversation = new Conversation();
        conversation.setConversationId(id);
        ImClient.companion.forBusiness(BusinessID.SNAIL_IM).saveConversation(conversation);
        IMUser peer = new IMUser();
        peer.setUid("77");
        peer.setNickName("Robin");
        // The peer must be in the user service before the prompt is built, or the notice could not
        // contain its display name.
        IMContactApi.getInstance().getUserService().updateUsers(Collections.singletonList(peer));

        InlineMessageManager.INSTANCE.showInlineMessage(id, BusinessID.SNAIL_IM, context);

        List<Message2> shown = prompts(id);
        assertEquals(1, shown.size());
        // The stored message is read as FakeMessage with FakeSystemContent, whose wrapped
        // SystemContent carries the tips and the template.
        SystemContent notice = ((FakeSystemContent) ((FakeMessage) shown.get(0)).getContent()).getSystemContent();
        // Compared against getDisplayName rather than the nickname set above, so the check follows
        // IMUser's own display rule.
        assertTrue(notice.getTips(), notice.getTips().contains(peer.getDisplayName()));
        assertEquals("Turn on", notice.getTemplate()[0].getName());
        assertEquals(14, notice.getTemplate()[0].getAction());
        assertEquals(id, InlineMessageManager.INSTANCE.getLastConversationId());
        assertFalse(InlineMessageManager.INSTANCE.isDismissExpired());

        InlineMessageManager.INSTANCE.dismissInlineMessage(id, BusinessID.SNAIL_IM);

        assertTrue(prompts(id).isEmpty());
        // After dismissal the last conversation id reads "0", not the prompt's id.
        assertEquals("0", InlineMessageManager.INSTANCE.getLastConversationId());
        assertTrue(InlineMessageManager.INSTANCE.isDismissExpired());
    }
}
