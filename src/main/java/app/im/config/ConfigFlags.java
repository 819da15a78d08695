package app.im.config;

import app.abtest2.AbTestManager;

/** Whether the message menu's user-info action first checks the network (and shakes when offline): setting dm_long_press_network_check, off by default. */
public final class ConfigFlags {
    private ConfigFlags() {
    }

    public static boolean isEnabled() {
        return AbTestManager.getInstance().getBooleanValue(true, "dm_long_press_network_check", 31744, false);
    }
}
