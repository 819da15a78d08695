package app.resources;

import com.bytedance.snail.R;

/** Drawables of the chat's message status marks (R.drawable). */
public final class MessageStatusDrawables {
    /** The "read" mark under a sent message that the other side has read. */
    public static final int readStatusIcon = R.drawable.read_status_icon;
    /** The mark beside a message whose sending failed (MessageStatusBadge). */
    public static final int failedBadgeIcon = R.drawable.ugc_toast_failure;

    private MessageStatusDrawables() {
    }
}
