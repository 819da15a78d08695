package app.im.config;

import app.abtest2.AbTestManager;

/**
 * Experiment "activity_status_add_inactive_time": when on, a user's status counts from their latest
 * active time (the inactive window applies) where that is later than their plain active time.
 */
public final class ActivityStatusAbSettings {
    public static final ActivityStatusAbSettings INSTANCE = new ActivityStatusAbSettings();

    private ActivityStatusAbSettings() {
    }

    public final boolean isEnabled() {
        return AbTestManager.getInstance().getIntValue(true, "activity_status_add_inactive_time", 31744, 0) == 1;
    }
}
