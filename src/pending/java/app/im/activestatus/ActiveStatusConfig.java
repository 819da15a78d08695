package app.im.activestatus;

import app.im.config3.ActivityStatusConfig;
import app.im.config3.ActivityStatusPerformanceConfig;
import app.im.config3.ActivityStatusPerformanceSettings;
import app.im.config3.ActivityStatusPerformanceV2Settings;
import app.im.config3.ActivityStatusShowSettings;
import app.im.config3.CategoryFilter;

public final class ActiveStatusConfig implements CategoryFilter {
    private static final CategoryFilter defaultConfig;
    public static final ActiveStatusConfig INSTANCE = new ActiveStatusConfig();
    private static boolean useNewConfig;

    private ActiveStatusConfig() {
    }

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
        Long value = getConfigSource().getOnlineThreshold();
        return value != null ? value.longValue() : getDefaultSource().getOnlineThreshold();
    }

    public long getAwayThreshold() {
        Long value = getConfigSource().getAwayThreshold();
        return value != null ? value.longValue() : getDefaultSource().getAwayThreshold();
    }

    @Override
    public long getRecentThreshold() {
        return getDefaultSource().getRecentThreshold();
    }

    public long getIntervalMillis() {
        return getDefaultSource().getIntervalMillis();
    }

    @Override
    public long getMinInterval() {
        return getDefaultSource().getMinInterval();
    }

    @Override
    public long getMaxInterval() {
        return getDefaultSource().getMaxInterval();
    }

    public long getOfflineDelay() {
        return getDefaultSource().getOfflineDelay();
    }

    public long getInactiveThreshold() {
        Long value = getConfigSource().getInactiveThreshold();
        return value != null ? value.longValue() : getDefaultSource().getInactiveThreshold();
    }

    public long getDormantThreshold() {
        Long value = getConfigSource().getDormantThreshold();
        return value != null ? value.longValue() : getDefaultSource().getDormantThreshold();
    }

    public long getMinuteCutoff() {
        Long value = getConfigSource().getMinuteCutoff();
        return value != null ? value.longValue() : getDefaultSource().getMinuteCutoff();
    }

    public long getHourCutoff() {
        Long value = getConfigSource().getHourCutoff();
        return value != null ? value.longValue() : getDefaultSource().getHourCutoff();
    }

    public long getDayCutoff() {
        Long value = getConfigSource().getDayCutoff();
        return value != null ? value.longValue() : getDefaultSource().getDayCutoff();
    }

    public long getWeekCutoff() {
        Long value = getConfigSource().getWeekCutoff();
        return value != null ? value.longValue() : getDefaultSource().getWeekCutoff();
    }

    @Override
    public long getDefaultTimeout() {
        return getDefaultSource().getDefaultTimeout();
    }

    public long getRefreshInterval() {
        return getDefaultSource().getGroupSentMessagePreviewThreshold();
    }

    @Override
    public long getPollInterval() {
        return getDefaultSource().getPollInterval();
    }

    public final CategoryFilter buildConfig() {
        return ActivityStatusConfig.copy$default(getDefaultSource(), 0, 0, 0, getOnlineThreshold(), getAwayThreshold(), 0L, 0L, 0L, 0L, 0L, getInactiveThreshold(), getDormantThreshold(), getMinuteCutoff(), getHourCutoff(), getDayCutoff(), getWeekCutoff(), 0L, 0.0d, false, 0, 0L, 0L, 4129767, null);
    }

    static {
        defaultConfig = INSTANCE.buildConfig();
    }
}
