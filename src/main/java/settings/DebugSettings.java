package settings;

import device.DeviceInfo;

/** Whether the debug tools (extra logging to logcat) are on: in a debuggable build only. */
public final class DebugSettings {

    private DebugSettings() {
    }

    public static boolean isEnabled() {
        return DeviceInfo.isDebug();
    }
}
