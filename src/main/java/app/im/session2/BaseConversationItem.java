package app.im.session2;

/**
 * Base of the list items that need no setup of their own: initFields does nothing, and the
 * session key is the session id.
 */
public abstract class BaseConversationItem extends ConversationItem {
    @Override
    public void initFields() {
    }

    @Override
    public String getSessionKey() {
        return sessionId;
    }

    /** The id of the conversation this item shows (its session id). */
    public String getConversationId() {
        return sessionId;
    }

    /**
     * The category the user set on the conversation (primary or secondary), as the app IM stores it;
     * null when unset or not stored.
     */
    public com.bytedance.im.core.proto.UserSetConversationCategory getUserSetCategory() {
        com.bytedance.im.core.model.Conversation conversation = im.client2.ImClient.companion
                .forBusiness(com.bytedance.im.core.proto.BusinessID.SNAIL_IM).getConversation(sessionId);
        return conversation == null ? null : app.conversation.ConversationCategoryMapper.toProtoCategory(conversation.getCategory());
    }

    /**
     * The conversation's short id, the number the IM store gives it; 0 when the store holds none for
     * the session id.
     */
    public long getShortId() {
        com.bytedance.im.core.model.Conversation conversation = sessionId == null ? null : im.client2.ImClient.companion
                .forBusiness(com.bytedance.im.core.proto.BusinessID.SNAIL_IM).getConversation(sessionId);
        return conversation == null ? 0L : conversation.getConversationShortId();
    }

    /** The last message as the row shows it: its send state, whether there is one, whether it is hidden, its type. */
    private ConversationType2 messageStatus;
    private boolean lastMessage;
    private boolean lastMessageHidden;
    private int lastMessageType;

    public ConversationType2 getMessageStatus() {
        return messageStatus;
    }

    public void setMessageStatus(ConversationType2 messageStatus) {
        this.messageStatus = messageStatus;
    }

    public boolean hasLastMessage() {
        return lastMessage;
    }

    public void setHasLastMessage(boolean lastMessage) {
        this.lastMessage = lastMessage;
    }

    public boolean isLastMessageHidden() {
        return lastMessageHidden;
    }

    public void setLastMessageHidden(boolean lastMessageHidden) {
        this.lastMessageHidden = lastMessageHidden;
    }

    public int getLastMessageType() {
        return lastMessageType;
    }

    public void setLastMessageType(int lastMessageType) {
        this.lastMessageType = lastMessageType;
    }

    /** Whether the session is a group's: its id is of the group type ("inbox:2:..."). */
    public boolean isGroup() {
        String[] parts = sessionId == null ? new String[0] : sessionId.split(":");
        return parts.length > 1 && "2".equals(parts[1]);
    }

    /** The last message's delivery and read state, as the list item shows it. */
    public enum ConversationType2 {
        SENDING, FAILED, SUCCESS, PART_SEEN, ALL_SEEN
    }
}
