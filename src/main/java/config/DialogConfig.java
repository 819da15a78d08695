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

    private DialogConfig() {
    }
}
