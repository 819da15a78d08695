package util;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

/** Time formatting for monitor reports. */
public final class TimeUtils {

    private TimeUtils() {
    }

    /** The time as local date and time to the millisecond, e.g. 2024-05-01 13:45:07.123. */
    public static String formatTime(long timeMillis) {
        return new SimpleDateFormat("yyyy-MM-dd HH:mm:ss.SSS", Locale.US).format(new Date(timeMillis));
    }
}
