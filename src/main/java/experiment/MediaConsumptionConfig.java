/*
 * Reads the im_media_consumption_opt integer once at class load, with no lazy delegate, and
 * derives fixed flags from it. Mode 1 sets both public flags, 2 sets only the optimized flag, 3
 * sets only the mode flag, and any other value sets neither.
 */
package experiment;

import app.abtest2.AbTestManager;

/**
 * Values of the im_media_consumption_opt experiment.
 */
public final class MediaConsumptionConfig {

    public static final MediaConsumptionConfig INSTANCE = new MediaConsumptionConfig();

    private static final int consumptionMode = AbTestManager.getInstance().getIntValue(true, "im_media_consumption_opt", 31744, 0);

    private static final boolean consumptionEnabled = consumptionMode > 0;

    private static final boolean modeOne = consumptionMode == 1;

    private static final boolean modeTwo = consumptionMode == 2;

    private static final boolean modeThree = consumptionMode == 3;

    /**
     * Mode 1 is shared by both flags, so 1 sets both, 2 sets only this one, and 3 sets only the
     * next one.
     */
    private static final boolean consumptionOptimized = modeOne || modeTwo;
    private static final boolean consumptionModeEnabled = modeOne || modeThree;

    public final boolean isConsumptionOptimized() {
        return consumptionOptimized;
    }

    public final boolean isConsumptionModeEnabled() {
        return consumptionModeEnabled;
    }

    private MediaConsumptionConfig() {
    }

}
