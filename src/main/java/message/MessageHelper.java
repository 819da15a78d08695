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

    /** Whether the server marked the shared content of the message as restricted (ext "is_restricted" is "1"). */
    public static boolean isRestricted(Message2 message) {
        return "1".equals(message.getExt().get("is_restricted"));
    }

    /** Whether the restriction of the message was lifted since (local ext "restriction_lifted" is "1"). */
    public static boolean isRestrictionLifted(Message2 message) {
        return "1".equals(message.getLocalExt().get("restriction_lifted"));
    }
}
