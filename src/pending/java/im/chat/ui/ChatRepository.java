package im.chat.ui;

import app.chat2.BulletinBoardChatRouteInfo;
import app.im.session2.SessionRequest;

import com.bytedance.im.core.model.Conversation;
import com.bytedance.im.core.model.ConversationModel;
import com.bytedance.im.core.model.Message2;
import com.ss.android.ugc.aweme.im.common.model.BulletinInfo;

/**
 * Conversation, contact and relation lookups for the chat UI. getContact takes a string key, while
 * getContactFor takes a Conversation; both return BulletinInfo.
 */
public interface ChatRepository {
    ConversationModel createConversation(SessionRequest request, String nickname);
    ConversationModel getCurrentConversation();
    BulletinInfo getContact(String contact);
    boolean isConversationMuted(String conversationId);
    boolean isFollowing(String userId);
    BulletinInfo getContactFor(Conversation contact);
    boolean isFriend(String userId);
    String getUserDisplayName(String userName);
    void loadConversation(String groupInfo, BulletinBoardChatRouteInfo profileUid);
    boolean isGroupMessage(Message2 message);

}
