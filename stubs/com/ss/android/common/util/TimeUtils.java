// Stand-in for the common SDK's server clock (an outside library that no registry serves; the real
// one corrects the device clock with the server's time): the device clock, in seconds or ms.
package com.ss.android.common.util;

public final class TimeUtils {
    private TimeUtils() {
    }

    /** The server time in ms (here the device clock). */
    public static long currentTime() {
        return System.currentTimeMillis();
    }

    public static long getServerTimeSecond() {
        return System.currentTimeMillis() / 1000L;
    }
}
