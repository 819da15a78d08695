/*
 * Supplies active-status timing values as ActiveStatusThresholds. Several getters first read a
 * nullable override from a performance config and fall back to the show settings when it is null;
 * the rest read the show settings directly. Every getter reads its sources anew on each call, so
 * settings changes take effect at once. buildConfig copies the show settings with the
 * override-aware values put in, and one such copy is taken when the class is initialized.
 */
package app.im.activestatus;

import app.im.config3.ActivityStatusConfig;
import app.im.config3.ActivityStatusPerformanceConfig;
import app.im.config3.ActivityStatusPerformanceSettings;
import app.im.config3.ActivityStatusPerformanceV2Settings;
import app.im.config3.ActivityStatusShowSettings;
import app.im.config3.ActiveStatusThresholds;

public final class ActiveStatusConfig implements ActiveStatusThresholds {
    /**
     * Snapshot built in the static block below; it does not follow later settings changes.
     */
    private static final ActiveStatusThresholds defaultConfig;
    public static final ActiveStatusConfig INSTANCE = new ActiveStatusConfig();
    /**
     * When true, the V2 performance settings supply overrides; it starts false, so defaultConfig
     * is built from the older settings.
     */
    private static boolean useNewConfig;

    private ActiveStatusConfig() {
    }

    /**
     * Source of the nullable override values, chosen again on every call by useNewConfig.
     */
    private final ActivityStatusPerformanceConfig getConfigSource() {
        if (useNewConfig) {
            return ActivityStatusPerformanceV2Settings.INSTANCE.getSettings().getConfig();
        }
        return ActivityStatusPerformanceSettings.INSTANCE.getConfig();
    }

    private final ActivityStatusConfig getDefaultSource() {
        return ActivityStatusShowSettings.INSTANCE.getConfig();
    }

    public long getOnlineThreshold() {
        // Override pattern: a null UI refresh interval falls back to the show settings' UI refresh
        // status interval, while any non-null value, even 0, wins.
        Long value = getConfigSource().getUiRefreshInterval();
        return value != null ? value.longValue() : getDefaultSource().getUiRefreshStatusInterval();
    }

    public long getAwayThreshold() {
        Long value = getConfigSource().getUiHighPriorityRefreshInterval();
        return value != null ? value.longValue() : getDefaultSource().getUiHighPriorityRefreshStatusInterval();
    }

    @Override
    public long getActiveThreshold() {
        // No override exists for this value; it always comes from the show settings.
        return getDefaultSource().getActiveThreshold();
    }

    public long getIntervalMillis() {
        return getDefaultSource().getStatusCopyDisplayDateThreshold();
    }

    @Override
    public long getStatusCopyDisplayHourThreshold() {
        return getDefaultSource().getStatusCopyDisplayHourThreshold();
    }

    @Override
    public long getStatusCopyDisplayMinThreshold() {
        return getDefaultSource().getStatusCopyDisplayMinThreshold();
    }

    public long getOfflineDelay() {
        return getDefaultSource().getStatusCopyDisplayMsgTimeThreshold();
    }

    public long getStatusReportInterval() {
        Long value = getConfigSource().getStatusReportInterval();
        return value != null ? value.longValue() : getDefaultSource().getStatusReportInterval();
    }

    public long getDormantThreshold() {
        Long value = getConfigSource().getStatusReportRequestDebounceInterval();
        return value != null ? value.longValue() : getDefaultSource().getStatusReportRequestDebounceInterval();
    }

    public long getMinuteCutoff() {
        Long value = getConfigSource().getStatusCacheOfflineExpireThreshold();
        return value != null ? value.longValue() : getDefaultSource().getStatusCacheOfflineExpireThreshold();
    }

    public long getHourCutoff() {
        Long value = getConfigSource().getStatusCacheOnlineExpireThreshold();
        return value != null ? value.longValue() : getDefaultSource().getStatusCacheOnlineExpireThreshold();
    }

    public long getDayCutoff() {
        Long value = getConfigSource().getStatusCacheUnavailableExpireThreshold();
        return value != null ? value.longValue() : getDefaultSource().getStatusCacheUnavailableExpireThreshold();
    }

    public long getWeekCutoff() {
        Long value = getConfigSource().getStatusCacheRequestDebounceInterval();
        return value != null ? value.longValue() : getDefaultSource().getStatusCacheRequestDebounceInterval();
    }

    @Override
    public long getInactiveThreshold() {
        return getDefaultSource().getInactiveThreshold();
    }

    public long getRefreshInterval() {
        return getDefaultSource().getGroupSentMessagePreviewThreshold();
    }

    @Override
    public long getRecentlyActiveThreshold() {
        return getDefaultSource().getRecentlyActiveThreshold();
    }

    public final ActiveStatusThresholds buildConfig() {
        // The substituted values come from the getters at call time; the remaining zeros and the
        // mask are passed as they stand.
        return ActivityStatusConfig.copyWithDefaults(getDefaultSource(), 0, 0, 0, getOnlineThreshold(), getAwayThreshold(), 0L, 0L, 0L, 0L, 0L, getStatusReportInterval(), getDormantThreshold(), getMinuteCutoff(), getHourCutoff(), getDayCutoff(), getWeekCutoff(), 0L, 0.0d, false, 0, 0L, 0L, 4129767, null);
    }

    static {
        // Static initializers run in source order, so INSTANCE is already assigned when
        // buildConfig is called here.
        defaultConfig = INSTANCE.buildConfig();
    }
}
