/*
 * Each check moves now by a number of days and compares its year and day of year with those of the
 * target, so matches go by calendar day, not by a 24-hour distance.
 */
package com.ss.android.ugc.aweme.utils;

import java.util.Calendar;

/** Calendar-day checks of a millisecond time against today, in the default time zone. */
public final class DayCheckUtils {
    private DayCheckUtils() {
    }

    private static boolean isDayFromToday(long millis, int offsetDays) {
        Calendar day = Calendar.getInstance();
        // Calendar.add rolls the year over: on January 1, an offset of -1 gives December 31 of the
        // year before, and comparing YEAR too keeps isYesterday correct.
        day.add(Calendar.DAY_OF_YEAR, offsetDays);
        Calendar target = Calendar.getInstance();
        target.setTimeInMillis(millis);
        return day.get(Calendar.YEAR) == target.get(Calendar.YEAR)
                && day.get(Calendar.DAY_OF_YEAR) == target.get(Calendar.DAY_OF_YEAR);
    }

    public static boolean isToday(long millis) {
        return isDayFromToday(millis, 0);
    }

    public static boolean isYesterday(long millis) {
        return isDayFromToday(millis, -1);
    }

    public static boolean isTomorrow(long millis) {
        return isDayFromToday(millis, 1);
    }
}
