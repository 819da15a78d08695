package settings;

import com.bytedance.ies.abmock.SettingsManager;

/** The monitor's named switches, each a remote setting; a switch never received is off. */
public final class SwitchConfig {
    private SwitchConfig() {
    }

    public static boolean isEnabled(String name) {
        return SettingsManager.getInstance().getBoolean(name, false);
    }
}
