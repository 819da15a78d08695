package app.adapter;

/**
 * Process-wide switches read by the channel callbacks. They are plain static fields with no
 * synchronization.
 */
public final class FeatureFlags {
    public static final FeatureFlags INSTANCE = new FeatureFlags();
    // gates the preProcess hook of channel callbacks
    public static boolean preProcessEnabled;
    // when set, channel responses are pre-processed on a background task before delivery
    public static boolean deferPreProcess;

    private FeatureFlags() {
    }
}
