package chatroomevent;

/**
 * A chat room's lifecycle step, as the open service tells its listeners: the conversation (id and
 * uuid) and the step — CREATE 1, DESTROY 2, RESUME 3, PAUSE 4.
 */
public final class ChatRoomEvent {
    public static final int CREATE = 1;
    public static final int DESTROY = 2;
    public static final int RESUME = 3;
    public static final int PAUSE = 4;

    private final String conversationId;
    private final String uuid;
    private final int eventType;

    public ChatRoomEvent(String conversationId, String uuid, int eventType) {
        this.conversationId = conversationId;
        this.uuid = uuid;
        this.eventType = eventType;
    }

    public String getConversationId() {
        return conversationId;
    }

    public String getUuid() {
        return uuid;
    }

    public int getEventType() {
        return eventType;
    }

    @Override
    public String toString() {
        return "ChatRoomEvent(conversationId=" + conversationId + ", uuid=" + uuid + ", eventType=" + eventType + ")";
    }
}
