package config;

import com.bytedance.snail.R;

/**
 * String ids of the feed's relative times, and DEFAULT: the message shown when a dialog can't open.
 */
public final class DialogConfig {
    public static final int daysAgo = R.string.feed_time_days_ago;
    public static final int hoursAgo = R.string.feed_time_hours_ago;
    public static final int minutesAgo = R.string.feed_time_minutes_ago;
    public static final int justNow = R.string.feed_time_just_now;
    public static final int DEFAULT = R.string.dialog_default_message;
    /** The comment action sheet's actions, and the toast of a blocked feed item. */
    public static final int reply = R.string.feed_comment_reply;
    public static final int copy = R.string.feed_comment_copy;
    public static final int report = R.string.feed_comment_report;
    public static final int delete = R.string.feed_comment_delete;
    public static final int cancel = R.string.feed_comment_cancel;
    public static final int blocked_item_toast = R.string.feed_blocked_item_toast;

    private DialogConfig() {
    }
}
