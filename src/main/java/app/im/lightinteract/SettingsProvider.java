/*
 * Toggleable singleton whose isEnabled answers false on every call; QuavoRiaManager.isEnabled
 * returns this value as is.
 */
package app.im.lightinteract;

import actionbar.config.Toggleable;

public final class SettingsProvider implements Toggleable {
    public static final SettingsProvider INSTANCE = new SettingsProvider();

    private SettingsProvider() {
    }

    @Override
    public boolean isEnabled() {
        return false;
    }
}
