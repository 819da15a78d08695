package messaging;

import com.bytedance.im.core.model.Message2;
import com.bytedance.im.core.proto.MessageStatus;

/** Messages the chat leaves out of what it reacts to: those recalled or deleted on the server. */
public final class MessageHelper {
    private MessageHelper() {
    }

    public static boolean isExcluded(Message2 message) {
        return message.getMessageStatus() != MessageStatus.AVAILABLE;
    }
}
