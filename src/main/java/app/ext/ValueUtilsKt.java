/*
 * Small null-handling and conversion helpers: unwrap boxed values with a fallback, truncate
 * strings with a suffix, and replace list contents. Others map between Boolean and int and tidy
 * whitespace. Each $default method fills the parameters whose mask bit is set, then delegates to
 * the plain method.
 */
package app.ext;

import kotlin.text.Regex;
import kotlin.text.StringsKt;

import java.util.Collection;
import java.util.List;

public final class ValueUtilsKt {
    public static int intOrDefault$default(Integer value, int defaultValue, int mask, Object marker) {
        // A set bit overrides any passed value: intOrDefault$default(null, 7, 1, null) returns 0,
        // not 7.
        if ((mask & 1) != 0) {
            defaultValue = 0;
        }
        return intOrDefault(value, defaultValue);
    }

    public static final int intOrDefault(Integer value, int defaultValue) {
        return value != null ? value.intValue() : defaultValue;
    }

    public static long longOrDefault$default(Long value, long defaultValue, int mask, Object marker) {
        if ((mask & 1) != 0) {
            defaultValue = 0;
        }
        return longOrDefault(value, defaultValue);
    }

    public static final long longOrDefault(Long value, long defaultValue) {
        return value != null ? value.longValue() : defaultValue;
    }

    public static final float floatOrDefault(Float value, float defaultValue) {
        return value != null ? value.floatValue() : defaultValue;
    }

    public static boolean booleanOrDefault$default(Boolean value, boolean defaultValue, int mask, Object marker) {
        if ((mask & 1) != 0) {
            defaultValue = false;
        }
        return booleanOrDefault(value, defaultValue);
    }

    public static final boolean booleanOrDefault(Boolean value, boolean defaultValue) {
        return value != null ? value.booleanValue() : defaultValue;
    }

    public static String orDefault$default(String value, String defaultValue, int mask, Object marker) {
        if ((mask & 1) != 0) {
            defaultValue = "";
        }
        return orDefault(value, defaultValue);
    }

    public static final String orDefault(String value, String defaultValue) {
        return value == null ? defaultValue : value;
    }

    public static String truncate$default(String text, int maxLength, String suffix, int mask, Object marker) {
        // A set bit 2 replaces suffix with "...", whatever was passed.
        if ((mask & 2) != 0) {
            suffix = "...";
        }
        return truncate(text, maxLength, suffix);
    }

    public static final String truncate(String text, int maxLength, String suffix) {
        // text must be non-null and maxLength at least 0, otherwise substring throws. The suffix
        // goes past the limit: truncate("abcdef", 4, "...") gives "abcd...", seven characters.
        if (text.length() <= maxLength) {
            return text;
        }
        String substring = text.substring(0, maxLength);
        return substring + suffix;
    }

    public static final <E> void replaceAll(List<E> target, List<? extends E> list) {
        // The target is changed in place, so other holders of the same list object see the new
        // contents.
        target.clear();
        target.addAll(list);
    }

    public static final boolean isNotNullOrEmpty(Collection<?> collection) {
        return !(collection == null || collection.isEmpty());
    }

    // 1 maps to true, 0 to false, anything else to null.
    public static final Boolean intToBoolean(Integer value) {
        if (value != null && value.intValue() == 1) {
            return true;
        }
        if (value == null || value.intValue() != 0) {
            return null;
        }
        return false;
    }

    public static final int booleanToInt(boolean value) {
        return value ? 1 : 0;
    }

    public static final boolean isNotTrue(Boolean value) {
        // A null Boolean counts as not true here and as not false below, so both methods return
        // true for null.
        return !Boolean.TRUE.equals(value);
    }

    public static final boolean isNotFalse(Boolean value) {
        return !Boolean.FALSE.equals(value);
    }

    // Collapses repeated line breaks and runs of spaces.
    public static final String collapseWhitespace(String text) {
        // Newline runs are merged first, then runs of two or more spaces, then both ends are
        // trimmed; tabs and carriage returns inside the text stay. Example: "a  \n\n b " becomes
        // "a \n b".
        return StringsKt.trim(new Regex(" {2,}").replace(new Regex("(\n)+").replace(text, "\n"), " ")).toString();
    }
}
