package quote;

import com.bytedance.im.core.model.Message2;

/** Quote messages: messages that quote another one (they carry its reference info). */
public final class MessageQuoteUtils {
    private MessageQuoteUtils() {
    }

    public static boolean isQuoteMessage(Message2 message) {
        return message != null && message.getReferenceInfo() != null;
    }
}
