/*
 * Decides whether icebreaking guidance is on, which holds only when the im_icebreaking_guidance
 * experiment value is exactly 6.
 */
package app.im.config;

import app.abtest2.AbTestManager;

public final class IcebreakingGuidance {
    public final static IcebreakingGuidance instance = new IcebreakingGuidance();

    private IcebreakingGuidance() {
    }

    private final int getIcebreakingGuidance() {
        return AbTestManager.getInstance().getIntValue(true, "im_icebreaking_guidance", 31744, 0);
    }

    /**
     * Evaluated once during class initialization. instance is declared above, so it is already set
     * here, and later changes to the experiment are not seen.
     */
    private final static boolean icebreakingEnabled = instance.getIcebreakingGuidance() == 6;

    public final boolean isIcebreakingEnabled() {
        return icebreakingEnabled;
    }
}
