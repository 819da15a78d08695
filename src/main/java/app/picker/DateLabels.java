/*
 * Picks a date pattern for a timestamp relative to now and formats it with BDDateFormat in the
 * locale from the settings service. Within two days it tries the today and yesterday patterns
 * first. Otherwise, for the current year, it uses dddd inside the same week and LL-Y for any other
 * date. Dates in other years get ll.
 */
package app.picker;

import com.bytedance.bddatefmt.BDDateFormat;
import com.bytedance.snail.settings.api.SettingsApi;

import java.util.Calendar;
import java.util.Locale;

public final class DateLabels {
    public static final DateLabels INSTANCE = new DateLabels();
    private DateLabels() {
    }

    private final Locale getLocale() {
        return SettingsApi.locator.getService().getLocale();
    }

    public static final String formatDate(long timeMillis) {
        Locale locale = INSTANCE.getLocale();
        Calendar target = Calendar.getInstance();
        target.setTimeInMillis(timeMillis);
        Calendar now = Calendar.getInstance();
        // Whole days between the two instants in either direction, truncated: 36 hours and 47
        // hours both give 1, and 48 hours gives 2.
        long diffInDays = Math.abs(System.currentTimeMillis() - timeMillis) / 86400000;
        if (diffInDays < 2) {
            // Compares YEAR and DAY_OF_YEAR; any other day inside the two-day window falls through
            // to the patterns below.
            boolean isToday = target.get(6) == now.get(6);
            if (isToday) {
                return new BDDateFormat("tdy").format(timeMillis, locale);
            }
            Calendar yesterday = (Calendar) now.clone();
            // Steps one DAY_OF_YEAR back on a clone of now, so on January 1 the comparison is with
            // December 31 of the previous year.
            yesterday.add(6, -1);
            if (target.get(1) == yesterday.get(1) && target.get(6) == yesterday.get(6)) {
                return new BDDateFormat("ytd").format(timeMillis, locale);
            }
        }

        // Same year
        if (target.get(1) == now.get(1)) {
            // Same WEEK_OF_YEAR field, within seven days: late-December days can carry week 1 of
            // the next year.
            boolean sameWeek = target.get(3) == now.get(3) && diffInDays < 7;
            if (sameWeek) {
                return new BDDateFormat("dddd").format(timeMillis, locale);
            }
            return new BDDateFormat("LL-Y").format(timeMillis, locale);
        }
        return new BDDateFormat("ll").format(timeMillis, locale);
    }
}
