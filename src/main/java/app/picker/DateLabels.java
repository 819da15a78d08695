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
        // Absolute difference, so future times count too; 36 hours gives 129,600,000 / 86,400,000
        // = 1 day.
        long diffInDays = Math.abs(System.currentTimeMillis() - timeMillis) / 86400000;
        if (diffInDays < 2) {
            // Compares only DAY_OF_YEAR; any other day inside the two-day window takes the second
            // pattern.
            boolean isToday = target.get(6) == now.get(6);
            if (isToday) {
                return new BDDateFormat("tdy").format(timeMillis, locale);
            }
            return new BDDateFormat("ytd").format(timeMillis, locale);
        }

        // Same year
        if (target.get(1) == now.get(1)) {
            // Same MONTH and same DAY_OF_WEEK_IN_MONTH field.
            boolean sameWeek = target.get(2) == now.get(2) && target.get(8) == now.get(8);
            if (sameWeek) {
                return new BDDateFormat("dddd").format(timeMillis, locale);
            }
            return new BDDateFormat("LL-Y").format(timeMillis, locale);
        }
        return new BDDateFormat("ll").format(timeMillis, locale);
    }
}
