package app.im.config3;

/** The newer way to the activity-status performance settings; it reads the same settings. */
public final class ActivityStatusPerformanceV2Settings {
    public static final ActivityStatusPerformanceV2Settings INSTANCE = new ActivityStatusPerformanceV2Settings();

    private ActivityStatusPerformanceV2Settings() {
    }

    public final ActivityStatusPerformanceSettings getSettings() {
        return ActivityStatusPerformanceSettings.INSTANCE;
    }
}
