/*
 * Reports whether the im_public_resource_refresh experiment equals 1.
 */
package app.im.config2;

import app.abtest2.AbTestManager;

public final class PublicResourceRefreshSetting {
    public static final PublicResourceRefreshSetting instance = new PublicResourceRefreshSetting();

    /**
     * Read once when the class initializes, so isEnabled does not pick up later changes to the
     * experiment.
     */
    private static final boolean enabled = AbTestManager.getInstance().getInt(true, "im_public_resource_refresh", 31744, 0) == 1;

    private PublicResourceRefreshSetting() {
    }

    public final boolean isEnabled() {
        return enabled;
    }
}
