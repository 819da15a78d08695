package app.message;

import com.bytedance.im.core.model.Message2;
import im.entry.InviteLogger;

/**
 * Stateless, so the single shared instance serves all callers.
 */
public final class MessageTypeMapper {

    private MessageTypeMapper() {}

    public static final MessageTypeMapper instance = new MessageTypeMapper();

    /**
     * Maps a message to an internal message-type integer.
     *
     * <ul>
     *   <li>Type 7    → {@code 1}</li>
     *   <li>Type 1809 → {@code 108}</li>
     *   <li>All other types → {@code -1}</li>
     * </ul>
     */
    public final int resolveType(Message2 message) {
        // A null message throws NullPointerException here, before any mapping.
        int msgType = message.getMsgType();
        int result;
        if (msgType == 7) {
            result = 1;
        } else {
            // Called for its side effect only; the returned value is not used.
            InviteLogger.INSTANCE.getLogger();
            result = msgType == 1809 ? 108 : -1;
        }
        return result;
    }
}
