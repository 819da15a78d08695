// Stand-in for the APM (performance monitoring) SDK's core: no monitoring service runs, so it is never
// initialised and no service is switched on.
package com.bytedance.apm.internal;

public final class ApmDelegate {
    private static final ApmDelegate instance = new ApmDelegate();

    private ApmDelegate() {
    }

    public static ApmDelegate getInstance() {
        return instance;
    }

    public boolean isInitialized() {
        return false;
    }

    /** Whether the monitoring service of that name samples events; none does without the SDK. */
    public boolean isServiceEnabled(String serviceName) {
        return false;
    }

    /** Whether events of that log type are reported; none is without the SDK. */
    public boolean isLogTypeEnabled(String logType) {
        return false;
    }

    /** Whether the monitor of that name reports; none does without the SDK. */
    public boolean isMonitorEnabled(String monitorName) {
        return false;
    }
}
