package im.event;

import com.bytedance.im.core.internal.utils.ChangeReason;
import com.bytedance.im.core.model.Message2;

import java.util.List;

/**
 * Messages of the chat changed (were added, updated or selected), with the reason, and the message
 * the list should bring into view, if any.
 */
public final class MessageEvent implements SendEvent {
    private final ChangeReason reason;
    private final List<Message2> messages;
    private final Message2 targetMessage;

    public MessageEvent(ChangeReason reason, List<Message2> messages, Message2 targetMessage) {
        this.reason = reason;
        this.messages = messages;
        this.targetMessage = targetMessage;
    }

    /** Bit 4 of mask: no target message. */
    public MessageEvent(ChangeReason reason, List<Message2> messages, Message2 targetMessage, int mask, Object marker) {
        this(reason, messages, (mask & 4) != 0 ? null : targetMessage);
    }

    public ChangeReason getReason() {
        return reason;
    }

    public List<Message2> getMessages() {
        return messages;
    }

    public Message2 targetMessage() {
        return targetMessage;
    }

}
