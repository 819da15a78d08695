package app.activestatus;

/**
 * Sets how a status shows: active while now is within the active window after the last active time,
 * recently active (with the minutes since) within the recently-active window, inactive otherwise.
 */
public final class RecentActiveResolver {
    private RecentActiveResolver() {
    }

    public static void resolve(ActivityStatusTextWithType status, long now, long activeMillis, long activeWindow,
            long recentlyActiveThreshold) {
        if (activeMillis <= now && now <= activeMillis + activeWindow) {
            status.setActivityStatusViewLevel(ActivityStatusViewLevel.IS_ACTIVE);
            status.setRecentActiveTime(0);
        } else if (activeMillis <= now && now <= activeMillis + recentlyActiveThreshold) {
            status.setActivityStatusViewLevel(ActivityStatusViewLevel.RECENT_ACTIVE);
            status.setRecentActiveTime((int) ((now - activeMillis) / 60000L));
        } else {
            status.setActivityStatusViewLevel(ActivityStatusViewLevel.IS_INACTIVE);
            status.setRecentActiveTime(-1);
        }
    }
}
