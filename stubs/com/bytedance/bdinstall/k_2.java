// Stand-in for the device-register SDK's (bdinstall's) client-device-id calls: read the id of an
// install configuration, and reset it.
package com.bytedance.bdinstall;

import android.content.Context;

public final class k_2 {
    private k_2() {
    }

    public static String c(r_2 config) {
        return config.cdid;
    }

    public static void b(Context context, r_2 config) {
        config.cdid = null;
    }
}
