package messageflags;

import com.bytedance.im.core.model.Message2;

/**
 * Flags a message carries in its local ext. A quick reply is a reply sent on a feed video (a feed
 * DM): it holds that video's status flag.
 */
public final class MessageFlags {
    private static final String FEED_VIDEO_STATUS = "feed_video_status_flag";

    private MessageFlags() {
    }

    public static boolean isQuickReply(Message2 message) {
        return getFeedVideoStatus(message) != null;
    }

    /** The status flag of the feed video the message replies to, or null. */
    public static String getFeedVideoStatus(Message2 message) {
        return message == null ? null : message.getLocalExt().get(FEED_VIDEO_STATUS);
    }
}
