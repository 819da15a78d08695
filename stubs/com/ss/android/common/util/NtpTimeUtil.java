// Stand-in for the app SDK's server-synced clock (NTP time): no time server here, so the device
// clock, in seconds since the epoch.
package com.ss.android.common.util;

public final class NtpTimeUtil {
    private NtpTimeUtil() {
    }

    public static int getNtpTime() {
        return (int) (System.currentTimeMillis() / 1000L);
    }
}
