package app.asan;

/** Holds the GWP-ASan config last applied from the crash settings. */
public final class GwpAsanManager {
    private static volatile GwpAsanConfig config;

    private GwpAsanManager() {
    }

    public static void applyConfig(GwpAsanConfig gwpAsanConfig) {
        config = gwpAsanConfig;
    }

    public static GwpAsanConfig getConfig() {
        return config;
    }
}
