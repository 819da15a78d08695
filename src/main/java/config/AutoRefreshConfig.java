package config;

/**
 * When the moments tab refreshes by itself: after the user has been away from the tab longer than the
 * tab threshold (switching back to it), or away from the app longer than the start threshold.
 */
public final class AutoRefreshConfig {
    public static final AutoRefreshConfig INSTANCE = new AutoRefreshConfig();

    private static final long TAB_STALE_THRESHOLD_MS = 5 * 60 * 1000L;
    private static final long START_STALE_THRESHOLD_MS = 30 * 60 * 1000L;

    private AutoRefreshConfig() {
    }

    public long getTabStaleThreshold() {
        return TAB_STALE_THRESHOLD_MS;
    }

    public long getStartStaleThreshold() {
        return START_STALE_THRESHOLD_MS;
    }
}
