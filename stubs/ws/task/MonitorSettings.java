// Stand-in for the APM SDK's monitor settings (sent by the APM settings server, debug as the APM was
// started with): no APM server and no APM start, so monitoring is off and it is no debug run.
package ws.task;

public final class MonitorSettings {
    private MonitorSettings() {
    }

    public static boolean isMonitorEnabled() {
        return false;
    }

    public static boolean isDebug() {
        return false;
    }

    /** The memory monitor's real-time switch (server-sent; none here, so off). */
    public static boolean isRealTimeMemEnabled() {
        return false;
    }

    /** Whether the memory monitor stops in the background (server-sent; none here, so off). */
    public static boolean isStopWhenBackground() {
        return false;
    }
}
