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

    /** A private photo or video that can be opened once ("a:view_once" is "1" in its ext). */
    public static boolean isViewOnce(Message2 message) {
        return message != null && "1".equals(message.getExt().get("a:view_once"));
    }

    public static boolean isQuickReply(Message2 message) {
        return getFeedVideoStatus(message) != null;
    }

    /** The status flag of the feed video the message replies to, or null. */
    public static String getFeedVideoStatus(Message2 message) {
        return message == null ? null : message.getLocalExt().get(FEED_VIDEO_STATUS);
    }

    /** The message is a suggested question that the user tapped to send (its ext "if_suggested_question" is "1"). */
    public static boolean isSuggestedQuestion(Message2 message) {
        return message != null && "1".equals(message.getExtValue("if_suggested_question"));
    }

    /** The chat came from an ad (the message's ext "traffic_type" is "ads_traffic"). */
    public static boolean isAdsTraffic(Message2 message) {
        return message != null && "ads_traffic".equals(message.getExtValue("traffic_type"));
    }

    /** The platform the message was sent from (its ext "send_platform"), or null. */
    public static String getSendPlatform(Message2 message) {
        return message == null ? null : message.getExtValue("send_platform");
    }

    /** Content shot with the camera, or uploaded right after shooting ("is_shoot" / "is_shoot_upload" "1"). */
    public static boolean isShootContent(Message2 message) {
        return message != null && ("1".equals(message.getLocalExtValue("is_shoot"))
                || "1".equals(message.getLocalExtValue("is_shoot_upload")) || "1".equals(message.getExtValue("is_shoot_upload")));
    }
}
