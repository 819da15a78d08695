// Stand-in for the common SDK's server clock (an outside library that no registry serves; the real
// one corrects the device clock with the server's time): the device clock, in seconds.
package com.ss.android.common.util;

public final class TimeUtils {
    private TimeUtils() {
    }

    public static long getServerTimeSecond() {
        return System.currentTimeMillis() / 1000L;
    }
}
