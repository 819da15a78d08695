package replyaction;

import com.bytedance.im.core.model.Message2;

import msg.action.MessageAction;

import java.util.Objects;

/** The message a reply is being composed to, and how the reply was started (long press, swipe, draft ...). */
public final class ReplyMessage {
    private final Message2 message;
    private final MessageAction action;

    public ReplyMessage(Message2 message, MessageAction action) {
        this.message = message;
        this.action = action;
    }

    public Message2 getMessage() {
        return message;
    }

    public MessageAction getAction() {
        return action;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (!(o instanceof ReplyMessage)) return false;
        ReplyMessage other = (ReplyMessage) o;
        return Objects.equals(message, other.message) && action == other.action;
    }

    @Override
    public int hashCode() {
        return Objects.hash(message, action);
    }
}
