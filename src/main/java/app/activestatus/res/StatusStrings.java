/*
 * Gathers the string resource ids of the status texts; each constant is an R id, so it must be
 * resolved through resources before it is shown.
 */
package app.activestatus.res;

import com.bytedance.snail.R;

/**
 * String ids of the activity status texts.
 */
public final class StatusStrings {
    public static final int active = R.string.activity_status_active;
    public static final int activeNowText = R.string.activity_status_active_now;
    public static final int minThresholdText = R.string.activity_status_min_threshold;
    public static final int dateThresholdText = R.string.activity_status_date_threshold;
    public static final int minuteThresholdActive = R.string.activity_status_minute_threshold_active;
    public static final int today = R.string.activity_status_today;
    public static final int yesterday = R.string.activity_status_yesterday;

    /**
     * Only the static ids are used, so no instance is made.
     */
    private StatusStrings() {
    }
}
