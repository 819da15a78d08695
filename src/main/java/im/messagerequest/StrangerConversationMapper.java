package im.messagerequest;

import com.bytedance.im.core.model.Conversation;
import com.bytedance.im.core.model.Message2;
import com.bytedance.im.core.proto.MessageBody;
import com.bytedance.im.core.proto.StrangerConversation;

import im.core.client.ImClientCore;

/**
 * Makes a local conversation of a message request (a stranger's conversation as the server lists it)
 * and brings an existing one up to date with it.
 */
public final class StrangerConversationMapper {
    private StrangerConversationMapper() {
    }

    /** A new conversation of the request in the inbox, its type and short id from its last message. */
    public static Conversation create(ImClientCore client, int inboxType, StrangerConversation strangerConversation) {
        Conversation conversation = new Conversation();
        conversation.setConversationId(strangerConversation.conversation_id);
        conversation.setInboxType(inboxType);
        MessageBody last = strangerConversation.last_message;
        if (last != null) {
            conversation.setConversationType(last.conversation_type == null ? 0 : last.conversation_type);
            conversation.setConversationShortId(last.conversation_short_id == null ? 0L : last.conversation_short_id);
        }
        conversation.setUpdatedTime(client.getCurrentTimeMs());
        conversation.setRisky(isRisky(strangerConversation, client.getHost().getUserId()));
        applyStrangerInfo(conversation, strangerConversation);
        return conversation;
    }

    /** The message becomes the conversation's last shown one; none leaves the conversation as it is. */
    public static void applyLastMessage(Conversation conversation, Message2 message) {
        if (message == null) {
            return;
        }
        conversation.setLastShowMessage(message);
        conversation.setLastMessageIndex(message.getIndex());
        conversation.setUpdatedTime(Math.max(conversation.getUpdatedTime(), message.getCreatedAt()));
    }

    /**
     * Risky when the last message came from someone other than the user and the server marked it
     * risky in its ext ("risky" = "1").
     */
    public static boolean isRisky(StrangerConversation strangerConversation, String userId) {
        MessageBody last = strangerConversation.last_message;
        if (last == null || last.ext == null) {
            return false;
        }
        boolean fromUser = last.sender != null && String.valueOf(last.sender).equals(userId);
        return !fromUser && "1".equals(last.ext.get("risky"));
    }

    /** A message request is a stranger's conversation, with the unread count the server gives. */
    public static void applyStrangerInfo(Conversation conversation, StrangerConversation strangerConversation) {
        conversation.setStranger(true);
        if (strangerConversation.unread != null) {
            conversation.setUnreadCount(strangerConversation.unread);
        }
    }
}
