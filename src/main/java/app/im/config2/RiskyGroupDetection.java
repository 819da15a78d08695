/*
 * Reports whether the detection_group_risky value is positive, re-reading it from AbTestManager on
 * each call, so 0 and negative values give false.
 */
package app.im.config2;

import app.abtest2.AbTestManager;

public final class RiskyGroupDetection {

    public static final RiskyGroupDetection instance = new RiskyGroupDetection();

    private final int fetchRiskyCount() {
        return AbTestManager.getInstance().getInt(true, "detection_group_risky", 31744, 0);
    }

    public final boolean isEnabled() {
        return this.fetchRiskyCount() > 0;
    }

    private RiskyGroupDetection() {
    }
}
