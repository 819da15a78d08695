/*
 * Gathers the plural resource ids of the status texts; the private constructor keeps it from being
 * instantiated.
 */
package app.activestatus.res;

import com.bytedance.snail.R;

/**
 * Plural ids of the activity status texts.
 */
public final class StatusPlurals {
    public static final int minutes = R.plurals.activity_status_mins;
    public static final int hours = R.plurals.activity_status_hours;
    public static final int onlineCount = R.plurals.activity_status_online_count;
    public static final int todayThresholdCount = R.plurals.activity_status_today_count;

    private StatusPlurals() {
    }
}
