// Stand-in for the analytics SDK's AppLog (device registration and event host, not served by any
// registry): the device, install and session ids are made locally, once per process.
package com.ss.android.common.applog;

import android.util.Log;

import java.util.UUID;

public final class AppLog {
    private static final String DEVICE_ID = String.valueOf(Math.abs(UUID.randomUUID().getMostSignificantBits()));
    private static final String INSTALL_ID = String.valueOf(Math.abs(UUID.randomUUID().getLeastSignificantBits()));
    private static final String SESSION_ID = UUID.randomUUID().toString();
    private static final String OPEN_UDID = UUID.randomUUID().toString().replace("-", "").substring(0, 16);

    private AppLog() {
    }

    public static String getDeviceId() {
        return DEVICE_ID;
    }

    public static String getInstallId() {
        return INSTALL_ID;
    }

    public static String getCurrentSessionId() {
        return SESSION_ID;
    }

    /** The Google advertising id; the stand-in has no Google Play services to read it from. */
    public static String getGoogleAid() {
        return null;
    }

    /** Whether the user limited ad tracking (unknown without Google Play services: not limited). */
    public static boolean isLimitAdTracking() {
        return false;
    }

    /** The open UDID (a 16-hex-digit device id). */
    public static String l() {
        return OPEN_UDID;
    }

    public static void logInfo(String tag, String message) {
        Log.i(tag, message);
    }

    private static volatile appinfo.AppInfo appInfo;

    /** Sets what the app tells the SDK about itself. */
    public static void j1(appinfo.AppInfo info) {
        appInfo = info;
    }

    private static volatile long userId;

    /** The signed-in user's id, sent with later events (0 = none). */
    public static void setUserId(long uid) {
        userId = uid;
    }

    public static long getUserId() {
        return userId;
    }
}
