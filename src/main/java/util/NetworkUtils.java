package util;

import com.ss.android.common.applog.AppLog;

/** The device's ids as the network layer sends them. */
public final class NetworkUtils {
    private NetworkUtils() {
    }

    /** The device id the analytics layer issued for this install. */
    public static String getDeviceId() {
        return AppLog.getDeviceId();
    }
}
