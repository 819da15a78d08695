package messaging;

import com.bytedance.im.core.model.Message2;

/** Messages the chat leaves out of what it reacts to: those recalled or deleted on the server. */
public final class MessageHelper {
    private MessageHelper() {
    }

    public static boolean isExcluded(Message2 message) {
        return im.helper.MessageHelper.isHidden(message);
    }
}
