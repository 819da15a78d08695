/*
 * Declares chat-data lookups without any implementation: creating and fetching the current
 * conversation, resolving contacts to BulletinInfo, checking mute, follow, friend and
 * group-message status, looking up display names, and loading a conversation. Implementers supply
 * every behaviour.
 */
package im.chat.ui;

import app.chat2.BulletinBoardChatRouteInfo;
import app.chat2.ImSessionInfo;

import com.bytedance.im.core.model.Conversation;
import im.client2.ConversationApi;
import com.bytedance.im.core.model.Message2;
import com.ss.android.ugc.aweme.im.common.model.BulletinInfo;

public interface ChatRepository {
    ConversationApi createConversation(ImSessionInfo request, String nickname);
    ConversationApi getCurrentConversation();
    BulletinInfo getContact(String contact);
    boolean isConversationMuted(String conversationId);
    boolean isFollowing(String userId);
    BulletinInfo getContactFor(Conversation contact);
    boolean isFriend(String userId);
    String getUserDisplayName(String userName);
    void loadConversation(String groupInfo, BulletinBoardChatRouteInfo profileUid);
    boolean isGroupMessage(Message2 message);

}
