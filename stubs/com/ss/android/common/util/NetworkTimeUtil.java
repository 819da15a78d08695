// Stand-in for the common SDK's network-synced clock; with no time server it is the device clock.
package com.ss.android.common.util;

public final class NetworkTimeUtil {
    private NetworkTimeUtil() {
    }

    public static long currentNetworkTime() {
        return System.currentTimeMillis();
    }
}
