package messageflags;

import com.bytedance.im.core.model.Message2;

/** Tells ad messages (their ext "is_ad" is "1"). */
public final class AdsHelper {
    private AdsHelper() {
    }

    public static boolean isAdMessage(Message2 message) {
        return message != null && "1".equals(message.getExtValue("is_ad"));
    }
}
