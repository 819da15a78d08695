/*
 * Returns the main CPU rate as a float from the A/B test manager, looked up on every call, with
 * 0.0 passed as the default.
 */
package app.evravio;

import app.abtest2.AbTestManager;

public final class MainCpuRateConfig {
    public static final MainCpuRateConfig INSTANCE = new MainCpuRateConfig();

    private MainCpuRateConfig() {
    }

    public static final float getMainCpuRate() {
        float defaultValue = 0.0f;
        return AbTestManager.getInstance().getFloat(true, "main_cpu_rate", 31744, defaultValue);
    }
}
