package com.ss.android.ugc.aweme.utils;

import java.util.Calendar;

/** Calendar-day checks of a time in milliseconds, in the device's time zone. */
public final class TimeUtils {
    private TimeUtils() {
    }

    public static boolean isToday(long millis) {
        return daysBeforeToday(millis) == 0;
    }

    public static boolean isYesterday(long millis) {
        return daysBeforeToday(millis) == 1;
    }

    private static long daysBeforeToday(long millis) {
        long days = (startOfDay(System.currentTimeMillis()) - startOfDay(millis)) / 3600000L;
        // Hours between the two midnights, rounded to whole days (a DST day has 23 or 25 hours).
        return Math.round(days / 24.0);
    }

    private static long startOfDay(long millis) {
        Calendar c = Calendar.getInstance();
        c.setTimeInMillis(millis);
        c.set(Calendar.HOUR_OF_DAY, 0);
        c.set(Calendar.MINUTE, 0);
        c.set(Calendar.SECOND, 0);
        c.set(Calendar.MILLISECOND, 0);
        return c.getTimeInMillis();
    }
}
