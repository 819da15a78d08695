package streak;

/** A light interaction of a conversation was played (EventBus): eventType 1 a nudge, 2 a like, 0 another. */
public final class StreakEvent {
    private final String conversationId;
    private final int eventType;

    public StreakEvent(String conversationId, int eventType) {
        this.conversationId = conversationId;
        this.eventType = eventType;
    }

    public String getConversationId() {
        return conversationId;
    }

    public int getEventType() {
        return eventType;
    }
}
