package com.ss.android.ugc.aweme.utils;

/**
 * The letter a name is filed under in an A-Z list: its first letter, upper-cased, or "#" when the
 * name is empty or starts with anything but a Latin letter. traditionalSort (the order for Chinese
 * names) does not change the letter of a Latin name.
 */
public final class InitialLetterUtils {
    private InitialLetterUtils() {
    }

    public static String getInitialLetter(String name, boolean traditionalSort) {
        if (name == null || name.isEmpty()) {
            return "#";
        }
        char first = Character.toUpperCase(name.charAt(0));
        if (first < 'A' || first > 'Z') {
            return "#";
        }
        return String.valueOf(first);
    }

    /** A name's hash as text (a null name hashes as the empty one). */
    public static String hashCode(String name) {
        return String.valueOf(name == null ? 0 : name.hashCode());
    }
}
