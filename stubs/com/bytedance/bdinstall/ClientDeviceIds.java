// Stand-in for the device-register SDK's (bdinstall's) client-device-id calls: read the id of an
// install configuration, and reset it.
package com.bytedance.bdinstall;

import android.content.Context;

public final class ClientDeviceIds {
    private ClientDeviceIds() {
    }

    public static String c(InstallConfig config) {
        return config.cdid;
    }

    public static void b(Context context, InstallConfig config) {
        config.cdid = null;
    }
}
