/*
 * Checks ImChatNavigator's session tests against ChatRoomFragmentArgs built from an ImSessionInfo
 * with a chosen session id and business.
 */
package app.chat.ui;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Application;

import com.bytedance.im.core.proto.BusinessID;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import app.chat2.ImSessionInfo;
import app.chatroom.navigation.ChatRoomFragmentArgs;
import im.util.AccountUtil;

@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class ImChatNavigatorTest {

    private static ChatRoomFragmentArgs openChat(String sessionId, BusinessID biz) {
        ImSessionInfo info = new ImSessionInfo(null, 0, sessionId);
        info.setBusinessId(biz);
        return new ChatRoomFragmentArgs(info);
    }

    @Test
    public void chatWithAUserIsRecognisedByTheirUid() {
        long me = AccountUtil.getCurrentUidLong();
        long other = me + 42;
        // The id puts the smaller uid first, so it is the same whichever uid is larger; for me 100
        // and other 142 it is "0:1:100:142".
        ChatRoomFragmentArgs args = openChat("0:1:" + Math.min(me, other) + ":" + Math.max(me, other), BusinessID.SNAIL_IM);

        assertTrue(ImChatNavigator.INSTANCE.isSnailSessionById(args, String.valueOf(other)));
        // A uid not in the id is rejected, and so is a null uid.
        assertFalse(ImChatNavigator.INSTANCE.isSnailSessionById(args, String.valueOf(other + 1)));
        assertFalse(ImChatNavigator.INSTANCE.isSnailSessionById(args, null));
    }

    @Test
    public void sessionOfAnotherBusinessIsNotTheSnailChat() {
        ChatRoomFragmentArgs args = openChat("0:1:1:2", BusinessID.TIKTOK_MESSAGE_BOX);

        // The id matches exactly but the business is TIKTOK_MESSAGE_BOX, so a matching id alone is
        // not enough.
        assertFalse(ImChatNavigator.INSTANCE.isSnailSession(args, "0:1:1:2"));
    }
}
