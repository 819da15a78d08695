package app.hybrid.monitor;

/** Whether hybrid pages load through Forest, and the monitor settings for them (HybridParams sets both). */
public final class HybridMonitor {
    private static volatile boolean forestEnabled;
    private static volatile HybridMonitorConfig forestConfig;

    private HybridMonitor() {
    }

    public static void setForestEnabled(boolean enabled) {
        forestEnabled = enabled;
    }

    public static boolean isForestEnabled() {
        return forestEnabled;
    }

    public static void setForestConfig(HybridMonitorConfig config) {
        forestConfig = config;
    }

    public static HybridMonitorConfig getForestConfig() {
        return forestConfig;
    }
}
