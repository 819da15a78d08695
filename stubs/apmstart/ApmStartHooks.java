// Stand-in for the performance-monitoring (APM) SDK's start hooks: the monitor is an outside
// service that is not here, so its start hands on to nothing.
package apmstart;

public final class ApmStartHooks {
    private ApmStartHooks() {
    }

    /** What the monitor runs once it has started. */
    public static void onApmStart() {
    }
}
