// Stand-in for the analytics SDK's (AppLog's) request-parameter helper: it puts the device's
// AppLog ids (install and device id) into the given map; c() is the device id.
package com.ss.android.common.applog;

import java.util.Map;

public final class AppLogParams {
    private AppLogParams() {
    }

    public static void b(Map<String, String> params) {
        params.put("install_id", AppLog.getInstallId());
        params.put("device_id", AppLog.getDeviceId());
    }

    public static String c() {
        return AppLog.getDeviceId();
    }
}
