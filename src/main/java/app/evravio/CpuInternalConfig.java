/*
 * Returns the CPU interval from the A/B test manager, looked up again on every call, with 200 as
 * the default.
 */
package app.evravio;

import app.abtest2.AbTestManager;

public final class CpuInternalConfig {
    public static final CpuInternalConfig INSTANCE = new CpuInternalConfig();
    public static final long DEFAULT_CPU_INTERNAL = 200L;

    private CpuInternalConfig() {
    }

    public static final long getCpuInternal() {
        // This local default repeats DEFAULT_CPU_INTERNAL, so changing one does not change the
        // other.
        long defaultValue = 200;
        return AbTestManager.getInstance().getLong(true, "get_cpu_internal", 31744, defaultValue);
    }
}
