// Stand-in for the IM SDK's time utility (an outside SDK): the device clock's now, in ms.
package com.bytedance.im.core.internal.utils;

public final class TimeUtils {
    private TimeUtils() {
    }

    public static long now() {
        return System.currentTimeMillis();
    }
}
