// Stand-in for the network-monitor SDK's entry point (a monitoring host that is not rebuilt): the
// app initialises it once with its configuration, which it keeps.
package k20;

public final class NetworkMonitor {
    private static volatile NetworkMonitorConfig config;

    private NetworkMonitor() {
    }

    public static void init(NetworkMonitorConfig monitorConfig) {
        config = monitorConfig;
    }
}
