package app.im.config3;

/**
 * The activity-status thresholds (milliseconds) that turn a user's last active time into the
 * status text: active window, minute and hour display limits, inactive window, recently-active
 * window.
 */
public interface ActiveStatusThresholds {
    long getActiveThreshold();

    long getStatusCopyDisplayHourThreshold();

    long getStatusCopyDisplayMinThreshold();

    long getInactiveThreshold();

    long getRecentlyActiveThreshold();
}
