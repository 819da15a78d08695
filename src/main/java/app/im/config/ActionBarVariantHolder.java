/*
 * Reports whether the action bar experiment value is 0. It reads tt_im_actionbar_v through
 * AbTestManager on every call, with no caching, so each check sees the current setting.
 */
package app.im.config;

import app.abtest2.AbTestManager;

public final class ActionBarVariantHolder {
    public static final ActionBarVariantHolder INSTANCE =
        new ActionBarVariantHolder();

    private ActionBarVariantHolder() {}

    private final int getActionBarVariant() {
        return AbTestManager.getSettings().getInt(
            true, "tt_im_actionbar_v", 31744, 0);
    }

    public final boolean isActionBarDefault() {
        return getActionBarVariant() == 0;
    }
}
