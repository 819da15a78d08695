// Stand-in for the ByteDance date-format SDK's BDDateFormat (outside library, not served by any registry):
// formats a millisecond time by a skeleton pattern ("ll", "LL-Y", "tdy lt", ...) with java.text, and relative times.
package com.bytedance.bddatefmt;

import datefmt.RelativeTimeUnit;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

public final class BDDateFormat {
    public static final RelativeFormatter b = new RelativeFormatter();

    /** Skeleton tokens, longest first; "-Y" drops the year. */
    private static final String[][] TOKENS = {
            {"YYYY", "yyyy"}, {"dddd", "EEEE"}, {"lll-Y", "MMM d h:mm a"}, {"lll", "MMM d, yyyy h:mm a"},
            {"ll-Y", "MMM d"}, {"ll", "MMM d, yyyy"}, {"l-Y", "M/d"}, {"LL-Y", "MMMM d"}, {"LL", "MMMM d, yyyy"},
            {"LT", "h:mm a"}, {"lt", "h:mm a"}, {"l", "M/d/yyyy"}, {"M", "M"}, {"D", "d"},
            {"tdy", null}, {"ytd", null}, {"tmr", null}, {"jn", null}};

    private final String pattern;

    public BDDateFormat(String pattern) {
        this.pattern = pattern;
    }

    public final String format(long millis, Locale locale) {
        Locale loc = locale != null ? locale : Locale.getDefault();
        StringBuilder out = new StringBuilder();
        int i = 0;
        outer:
        while (i < pattern.length()) {
            for (String[] t : TOKENS) {
                if (pattern.startsWith(t[0], i)) {
                    out.append(token(t[0], t[1], millis, loc));
                    i += t[0].length();
                    continue outer;
                }
            }
            out.append(pattern.charAt(i++));
        }
        return out.toString();
    }

    private static String token(String name, String javaPattern, long millis, Locale loc) {
        switch (name) {
            case "tdy": return "Today";
            case "ytd": return "Yesterday";
            case "tmr": return "Tomorrow";
            case "jn": return "Just now";
            default:
                String s = new SimpleDateFormat(javaPattern, loc).format(new Date(millis));
                return name.equals("lt") ? s.toLowerCase(loc) : s;
        }
    }

    /** format(millis, locale) with its Kotlin defaults: bit 2 of mask leaves the locale to the default. */
    public static String d(BDDateFormat format, long millis, Locale locale, int mask, Object unused) {
        if ((mask & 2) != 0) {
            locale = null;
        }
        return format.format(millis, locale);
    }

    /** Relative times ("5 minutes ago"). */
    public static final class RelativeFormatter {
        public final String a(int value, RelativeTimeUnit unit, Locale locale) {
            int n = Math.abs(value);
            String text = n + " " + unit.word + (n == 1 ? "" : "s");
            return value < 0 ? "in " + text : text + " ago";
        }

        /** a(value, unit, locale) with its Kotlin defaults: bit 4 of mask leaves the locale to the default. */
        public static String b(RelativeFormatter self, int value, RelativeTimeUnit unit, Locale locale, int mask, Object unused) {
            if ((mask & 4) != 0) {
                locale = null;
            }
            return self.a(value, unit, locale);
        }
    }
}
