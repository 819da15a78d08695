package message;

import com.bytedance.im.core.model.Message2;

/** What a message row reads of its message's sending. */
public final class MessageHelper {
    private MessageHelper() {
    }

    /**
     * The template the message was sent from (a status view's tag, for a resend): none is kept once
     * the message is in the list, so null.
     */
    public static MessageContent resolveStatus(Message2 message) {
        return null;
    }
}
