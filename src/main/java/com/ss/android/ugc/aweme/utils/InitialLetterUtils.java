package com.ss.android.ugc.aweme.utils;

/**
 * The letter a name is filed under in an A-Z list: its first letter (upper case, or lower case
 * when asked), or "#" when the name is empty or starts with anything but a Latin letter.
 */
public final class InitialLetterUtils {
    private InitialLetterUtils() {
    }

    public static String getInitialLetter(String name, boolean lowerCase) {
        if (name == null || name.isEmpty()) {
            return "#";
        }
        char first = Character.toUpperCase(name.charAt(0));
        if (first < 'A' || first > 'Z') {
            return "#";
        }
        return String.valueOf(lowerCase ? Character.toLowerCase(first) : first);
    }
}
