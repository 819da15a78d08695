package com.ss.android.ugc.aweme.utils;

/** Null-safe string checks. */
public final class StringUtils {
    private StringUtils() {
    }

    public static boolean isEmpty(CharSequence s) {
        return s == null || s.length() == 0;
    }

    public static boolean isNotEmpty(CharSequence s) {
        return !isEmpty(s);
    }

    /** Holds at least one character that is not white space. */
    public static boolean isNotBlank(CharSequence s) {
        if (s == null) {
            return false;
        }
        for (int i = 0; i < s.length(); i++) {
            if (!Character.isWhitespace(s.charAt(i))) {
                return true;
            }
        }
        return false;
    }

    public static boolean hasText(CharSequence s) {
        return isNotBlank(s);
    }

    /** Not empty and not the text "null" that a stringified missing value gives. */
    public static boolean isValid(String s) {
        return isNotBlank(s) && !"null".equalsIgnoreCase(s.trim());
    }
}
