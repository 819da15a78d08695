/*
 * Checks the chat-type label that the chat list's search helper, used as a ChatLogReporter, gives
 * a conversation. Session type 3 gives "group", and a single-user conversation gives "private"
 * until it is marked verified, then "tcm".
 */
package app.im.analytics;

import static org.junit.Assert.assertEquals;

import app.im.session.ImConversation;
import app.im.session.ImConversationWithUser;

import com.ss.android.ugc.aweme.im.chatlist.api.IMChatListApi;

import im.chatlog.ChatLogReporter;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class ChatListAnalyticsTest {

    @Test
    public void theChatListsReporterNamesAGroupChatGroupAndAVerifiedChatTcm() {
        ChatLogReporter reporter = IMChatListApi.instance.getChatListService().getSearchHelper();
        ImConversation group = new ImConversation("g-1");
        group.setSessionType(3);
        assertEquals("group", reporter.getChatTypeMobValueFromSession(group, false));

        ImConversationWithUser single = new ImConversationWithUser("s-1");
        assertEquals("private", reporter.getChatTypeMobValueFromSession(single, true));
        // Only the verified flag changes on the same object, so the switch from "private" to "tcm"
        // comes from that flag alone.
        single.setVerified(true);
        assertEquals("tcm", reporter.getChatTypeMobValueFromSession(single, true));
    }
}
