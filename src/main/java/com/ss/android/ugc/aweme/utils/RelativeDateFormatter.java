/*
 * Turns millisecond timestamps, or seconds through formatFromSeconds, into display strings by
 * picking one BDDateFormat pattern or a BDDateFormat.RelativeFormatter phrase. Each pattern sits
 * in a Lazy field built from a singleton provider, so a formatter is created only when its value
 * is first read. Callers go through the static companion, whose private getters unwrap those Lazy
 * fields and whose format methods test the timestamp against the current clock in a fixed order,
 * returning at the first match. Calendar days come from DayCheckUtils, elapsed windows from
 * System.currentTimeMillis, and the year test from Calendar.
 */
package com.ss.android.ugc.aweme.utils;

import android.annotation.SuppressLint;

import com.bytedance.bddatefmt.BDDateFormat;

import datefmt.RelativeTimeUnit;
import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.jvm.internal.DefaultConstructorMarker;

import java.util.Calendar;
import java.util.concurrent.TimeUnit;

/**
 * Static holder; every format field is only read, through its getter or the companion, and none is
 * reassigned after class initialisation.
 */
@SuppressLint("TikTok-2-4-KtPropertyName")
public final class RelativeDateFormatter {
    /**
     * The one companion instance; its public constructor ignores the marker argument, which is
     * passed as null here.
     */
    public static final Companion companion = new Companion(null);
    /**
     * Each field wraps one provider in LazyKt.lazy: the provider's invoke runs on the first
     * getValue and the built BDDateFormat is reused for every later read.
     */
    private static final Lazy<BDDateFormat> timeFormat = LazyKt.lazy(TimeProvider.INSTANCE);
    private static final Lazy<BDDateFormat> weekdayFormat = LazyKt.lazy(WeekdayProvider.INSTANCE);
    private static final Lazy<BDDateFormat> weekdayTimeFormat = LazyKt.lazy(WeekdayTimeProvider.INSTANCE);
    private static final Lazy<BDDateFormat> monthDayFormat = LazyKt.lazy(MonthDayProvider.INSTANCE);
    private static final Lazy<BDDateFormat> shortDateFormat = LazyKt.lazy(ShortDateProvider.INSTANCE);
    private static final Lazy<BDDateFormat> longMonthTimeFormat = LazyKt.lazy(LongMonthTimeProvider.INSTANCE);
    private static final Lazy<BDDateFormat> fullDateTimeFormat = LazyKt.lazy(FullDateTimeProvider.INSTANCE);
    private static final Lazy<BDDateFormat> yearMonthTimeFormat = LazyKt.lazy(YearMonthTimeProvider.INSTANCE);
    private static final Lazy<BDDateFormat> fullDateTimeLowerFormat = LazyKt.lazy(FullDateTimeLowerProvider.INSTANCE);
    private static final Lazy<BDDateFormat> shortDateTimeFormat = LazyKt.lazy(ShortDateTimeProvider.INSTANCE);
    private static final Lazy<BDDateFormat> shortDateTimeYearFormat = LazyKt.lazy(ShortDateTimeYearProvider.INSTANCE);
    private static final Lazy<BDDateFormat> shortDateYearFormat = LazyKt.lazy(ShortDateYearProvider.INSTANCE);
    private static final Lazy<BDDateFormat> shortYearTimeFormat = LazyKt.lazy(ShortYearTimeProvider.INSTANCE);
    private static final Lazy<BDDateFormat> shortDateNoYearTimeFormat = LazyKt.lazy(ShortDateNoYearTimeProvider.INSTANCE);
    private static final Lazy<BDDateFormat> longMonthFormat = LazyKt.lazy(LongMonthProvider.INSTANCE);
    private static final Lazy<BDDateFormat> longMonthYearFormat = LazyKt.lazy(LongMonthYearProvider.INSTANCE);
    private static final Lazy<BDDateFormat> todayFormat = LazyKt.lazy(TodayProvider.INSTANCE);
    private static final Lazy<BDDateFormat> yesterdayFormat = LazyKt.lazy(YesterdayProvider.INSTANCE);
    private static final Lazy<BDDateFormat> jnFormat = LazyKt.lazy(JnProvider.INSTANCE);
    private static final Lazy<BDDateFormat> yesterdayTimeFormat = LazyKt.lazy(YesterdayTimeProvider.INSTANCE);
    private static final Lazy<BDDateFormat> todayTimeFormat = LazyKt.lazy(TodayTimeProvider.INSTANCE);
    private static final Lazy<BDDateFormat> todayTimeLowerFormat = LazyKt.lazy(TodayTimeLowerProvider.INSTANCE);
    private static final Lazy<BDDateFormat> tomorrowTimeFormat = LazyKt.lazy(TomorrowTimeProvider.INSTANCE);
    private static final Lazy<BDDateFormat> tomorrowLowerTimeFormat = LazyKt.lazy(TomorrowTimeLowerProvider.INSTANCE);

    /**
     * Getters hand out the raw Lazy rather than the formatter, so the companion casts getValue()
     * back to BDDateFormat.
     */
    public static final Lazy getWeekdayTimeFormat() {
        return weekdayTimeFormat;
    }

    /** The time (ms) in the "jn" pattern. */
    public static final String getJnFormat(long time) {
        return BDDateFormat.d((BDDateFormat) jnFormat.getValue(), time, null, 2, null);
    }

    public static final Lazy getJnFormat() {
        return jnFormat;
    }

    public static final Lazy getShortDateFormat() {
        return shortDateFormat;
    }

    public static final Lazy getShortDateYearFormat() {
        return shortDateYearFormat;
    }

    public static final Lazy getShortDateNoYearTimeFormat() {
        return shortDateNoYearTimeFormat;
    }

    public static final Lazy getShortYearTimeFormat() {
        return shortYearTimeFormat;
    }

    public static final Lazy getShortDateTimeFormat() {
        return shortDateTimeFormat;
    }

    public static final Lazy getShortDateTimeYearFormat() {
        return shortDateTimeYearFormat;
    }

    public static final Lazy getTodayTimeLowerFormat() {
        return todayTimeLowerFormat;
    }

    public static final Lazy getTomorrowLowerTimeFormat() {
        return tomorrowLowerTimeFormat;
    }

    public static final Lazy getYesterdayTimeFormat() {
        return yesterdayTimeFormat;
    }

    public static final class Companion {
        private Companion() {
        }

        public Companion(DefaultConstructorMarker defaultConstructorMarker) {
            this();
        }

        /**
         * Private unwrappers: each calls getValue() on the matching Lazy, which forces that
         * pattern to be built the first time it is needed.
         */
        private final BDDateFormat getShortDateFormatter() {
            return (BDDateFormat) RelativeDateFormatter.getShortDateFormat().getValue();
        }

        private final BDDateFormat getJnFormatter() {
            return (BDDateFormat) RelativeDateFormatter.getJnFormat().getValue();
        }

        private final BDDateFormat getShortDateTimeFormatter() {
            return (BDDateFormat) RelativeDateFormatter.getShortDateTimeFormat().getValue();
        }

        private final BDDateFormat getShortDateTimeYearFormatter() {
            return (BDDateFormat) RelativeDateFormatter.getShortDateTimeYearFormat().getValue();
        }

        private final BDDateFormat getShortDateYearFormatter() {
            return (BDDateFormat) RelativeDateFormatter.getShortDateYearFormat().getValue();
        }

        private final BDDateFormat getShortDateNoYearTimeFormatter() {
            return (BDDateFormat) RelativeDateFormatter.getShortDateNoYearTimeFormat().getValue();
        }

        private final BDDateFormat getShortYearTimeFormatter() {
            return (BDDateFormat) RelativeDateFormatter.getShortYearTimeFormat().getValue();
        }

        private final BDDateFormat getTodayTimeLowerFormatter() {
            return (BDDateFormat) RelativeDateFormatter.getTodayTimeLowerFormat().getValue();
        }

        private final BDDateFormat getTomorrowLowerTimeFormatter() {
            return (BDDateFormat) RelativeDateFormatter.getTomorrowLowerTimeFormat().getValue();
        }

        private final BDDateFormat getYesterdayTimeFormatter() {
            return (BDDateFormat) RelativeDateFormatter.getYesterdayTimeFormat().getValue();
        }

        private final BDDateFormat getWeekdayTimeFormatter() {
            return (BDDateFormat) RelativeDateFormatter.getWeekdayTimeFormat().getValue();
        }

        /**
         * Tests windows from smallest to largest, so the first that fits wins. Example: a
         * timestamp 90 minutes old gives 5,400,000 ms elapsed, which fails the minute and hour
         * tests and passes the day test, so hoursSince yields 5,400,000 / 3,600,000 = 1 and the
         * relative formatter gets 1 with HOUR. A future timestamp has negative elapsed time and so
         * always takes the first branch.
         */
        public final String formatRelative(long j, boolean z) {
            if (isWithinMinute(j)) {
                return BDDateFormat.d(getJnFormatter(), j, null, 2, null);
            }
            if (isWithinHour(j)) {
                return BDDateFormat.RelativeFormatter.b(BDDateFormat.b, minutesSince(j), RelativeTimeUnit.MINUTE, null, 4, null);
            }
            if (isWithinDay(j)) {
                return BDDateFormat.RelativeFormatter.b(BDDateFormat.b, hoursSince(j), RelativeTimeUnit.HOUR, null, 4, null);
            }
            if (isWithinWeek(j)) {
                return BDDateFormat.RelativeFormatter.b(BDDateFormat.b, daysSince(j), RelativeTimeUnit.DAY, null, 4, null);
            }
            // Older than a week but in the current calendar year: z selects a week count,
            // otherwise the shortDateYear pattern; other years fall through to the shortDate
            // pattern.
            if (isSameYear(j)) {
                return z ? BDDateFormat.RelativeFormatter.b(BDDateFormat.b, weeksSince(j), RelativeTimeUnit.WEEK, null, 4, null) : BDDateFormat.d(getShortDateYearFormatter(), j, null, 2, null);
            }
            return BDDateFormat.d(getShortDateFormatter(), j, null, 2, null);
        }

        /**
         * Default-argument entry point: when bit 2 of i is set, z is reset to false before
         * delegating; obj is not read.
         */
        public static String formatRelative$default(Companion companion, long j, boolean z, int i, Object obj) {
            if ((i & 2) != 0) {
                z = false;
            }
            return companion.formatRelative(j, z);
        }

        /**
         * Only 0 returns an empty string. Today and yesterday go by calendar day; any other time
         * less than a week old, and any future time that is not today, gets the weekday pattern
         * because its elapsed time is below a week or negative.
         */
        public final String formatSmart(long j) {
            if (j == 0) {
                return "";
            }
            if (isToday(j)) {
                return BDDateFormat.d(getTodayTimeLowerFormatter(), j, null, 2, null);
            }
            if (isYesterday(j)) {
                return BDDateFormat.d(getYesterdayTimeFormatter(), j, null, 2, null);
            }
            // Past the weekday window, the current year uses shortYearTime and any other year uses
            // shortDateNoYearTime.
            return isWithinWeek(j) ? BDDateFormat.d(getWeekdayTimeFormatter(), j, null, 2, null) : isSameYear(j) ? BDDateFormat.d(getShortYearTimeFormatter(), j, null, 2, null) : BDDateFormat.d(getShortDateNoYearTimeFormatter(), j, null, 2, null);
        }

        /**
         * Prepends " · " to formatRelative's output, passing z through unchanged.
         */
        public final String formatWithSeparator(long j, boolean z) {
            return " · " + formatRelative(j, z);
        }

        /**
         * Same branches as formatSmart except the weekday test looks forward: isWithinNextWeek
         * passes for anything less than a week ahead, which includes every past timestamp because
         * j minus now is then negative. So past times that are not today or yesterday always take
         * the weekday pattern, and only times a week or more ahead reach the year test.
         */
        public final String formatAdaptive(long j) {
            if (j == 0) {
                return "";
            }
            if (isToday(j)) {
                return BDDateFormat.d(getTodayTimeLowerFormatter(), j, null, 2, null);
            }
            if (isYesterday(j)) {
                return BDDateFormat.d(getYesterdayTimeFormatter(), j, null, 2, null);
            }
            return isWithinNextWeek(j) ? BDDateFormat.d(getWeekdayTimeFormatter(), j, null, 2, null) : isSameYear(j) ? BDDateFormat.d(getShortYearTimeFormatter(), j, null, 2, null) : BDDateFormat.d(getShortDateNoYearTimeFormatter(), j, null, 2, null);
        }

        /**
         * Input is seconds; TimeUnit.toMillis multiplies by 1000 (1,700,000,000 s becomes
         * 1,700,000,000,000 ms) and saturates at Long.MAX_VALUE instead of overflowing. The
         * empty-string check uses the original seconds value, so only exactly 0 returns "".
         */
        public final String formatFromSeconds(long j) {
            long millis = TimeUnit.SECONDS.toMillis(j);
            if (j == 0) {
                return "";
            }
            if (isYesterday(millis)) {
                return BDDateFormat.d(getYesterdayTimeFormatter(), millis, null, 2, null);
            }
            if (isToday(millis)) {
                return BDDateFormat.d(getTodayTimeLowerFormatter(), millis, null, 2, null);
            }
            if (isTomorrow(millis)) {
                return BDDateFormat.d(getTomorrowLowerTimeFormatter(), millis, null, 2, null);
            }
            // Outside the three named days, a different year selects the shortDateTime pattern and
            // the current year selects shortDateTimeYear.
            return !isSameYear(millis) ? BDDateFormat.d(getShortDateTimeFormatter(), millis, null, 2, null) : BDDateFormat.d(getShortDateTimeYearFormatter(), millis, null, 2, null);
        }

        /**
         * Today, tomorrow and yesterday are decided by DayCheckUtils's day checks, not by the
         * millisecond windows below.
         */
        private final boolean isToday(long j) {
            return DayCheckUtils.isToday(j);
        }

        private final boolean isTomorrow(long j) {
            return DayCheckUtils.isTomorrow(j);
        }

        private final boolean isYesterday(long j) {
            return DayCheckUtils.isYesterday(j);
        }

        // Whole units elapsed since the timestamp, capped at Integer.MAX_VALUE
        private final int elapsedUnits(long j, long j2) {
            // Elapsed milliseconds; for a future timestamp this is negative and the resulting
            // negative count passes the cap untouched. Integer division truncates, so 119,999 ms
            // gives minutesSince = 1.
            long currentTimeMillis = System.currentTimeMillis() - j;
            return currentTimeMillis / j2 > 2147483647L ? Integer.MAX_VALUE : (int) (currentTimeMillis / j2);
        }

        /**
         * Unit sizes: 60,000 ms per minute, 3,600,000 per hour, 86,400,000 per day and 604,800,000
         * per week, which is 7 × 86,400,000.
         */
        private final int minutesSince(long j) {
            return elapsedUnits(j, 60000);
        }

        private final int hoursSince(long j) {
            return elapsedUnits(j, 3600000);
        }

        private final int daysSince(long j) {
            return elapsedUnits(j, 86400000);
        }

        private final int weeksSince(long j) {
            return elapsedUnits(j, 604800000);
        }

        /**
         * Window tests use the same unit sizes and a strict comparison, so a timestamp exactly
         * 60,000 ms old is no longer within a minute.
         */
        private final boolean isWithinMinute(long j) {
            return System.currentTimeMillis() - j < 60000;
        }

        private final boolean isWithinHour(long j) {
            return System.currentTimeMillis() - j < 3600000;
        }

        private final boolean isWithinDay(long j) {
            return System.currentTimeMillis() - j < 86400000;
        }

        private final boolean isWithinWeek(long j) {
            return System.currentTimeMillis() - j < 604800000;
        }

        /**
         * Measured the other way, timestamp minus now, so it holds for every past timestamp and
         * for future ones less than 604,800,000 ms ahead.
         */
        private final boolean isWithinNextWeek(long j) {
            return j - System.currentTimeMillis() < 604800000;
        }

        /**
         * Compares Calendar.YEAR (field 1) of now and of the timestamp; both calendars come from
         * Calendar.getInstance, so the default time zone and locale decide the year.
         */
        private final boolean isSameYear(long j) {
            Calendar instance = Calendar.getInstance();
            Calendar instance2 = Calendar.getInstance();
            instance2.setTimeInMillis(j);
            return instance2.get(1) == instance.get(1);
        }
    }
}
