// Stand-in for the analytics SDK's AppLog (device registration and event host, not served by any
// registry): the device, install and session ids are made locally, once per process.
package com.ss.android.common.applog;

import android.util.Log;

import java.util.UUID;

public final class AppLog {
    private static final String DEVICE_ID = String.valueOf(Math.abs(UUID.randomUUID().getMostSignificantBits()));
    private static final String INSTALL_ID = String.valueOf(Math.abs(UUID.randomUUID().getLeastSignificantBits()));
    private static final String SESSION_ID = UUID.randomUUID().toString();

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

    public static void logInfo(String tag, String message) {
        Log.i(tag, message);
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
