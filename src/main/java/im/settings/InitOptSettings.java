/*
 * Queries "tt_im_sdk_init_opt" from AbTestManager on every call. The optimization counts as
 * enabled only for values above 0, so 0 or a negative value disables it.
 */
package im.settings;

import app.abtest2.AbTestManager;

public final class InitOptSettings {

    public static final InitOptSettings INSTANCE;

    static {
        INSTANCE = new InitOptSettings();
    }

    private InitOptSettings() {
    }

    private final int getInitOpt() {
        return AbTestManager.getInstance().getInt(true,
                "tt_im_sdk_init_opt",
                0x7c00, 0);
    }

    public final boolean isInitOptEnabled() {
        return getInitOpt() > 0;
    }
}
