package typing;

/** One typing status the IM server pushes: who types in which conversation. */
public final class TypingStatus {
    private final String conversationId;
    private final Long senderId;

    public TypingStatus(String conversationId, Long senderId) {
        this.conversationId = conversationId;
        this.senderId = senderId;
    }

    public String getConversationId() {
        return conversationId;
    }

    public Long getSenderId() {
        return senderId;
    }
}
