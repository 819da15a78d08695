// Stand-in for the Gecko offline-package SDK's global settings holder (an outside SDK, obfuscated names kept as the
// code calls them): u() its instance, q() the device list it was set up with. The SDK's init is not part of the app's
// build, so it holds none.
package com.bytedance.lanvera;

import java.util.Map;

public final class GeckoGlobalSettings {
    private static final GeckoGlobalSettings INSTANCE = new GeckoGlobalSettings();

    private GeckoGlobalSettings() {
    }

    public static GeckoGlobalSettings u() {
        return INSTANCE;
    }

    public Map q() {
        return null;
    }
}
