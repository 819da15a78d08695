package com.ss.android.ugc.aweme.utils;

import android.icu.text.Transliterator;

import java.util.Locale;

/**
 * Spells names in Latin letters for sorting and indexing: Chinese characters as their pinyin
 * (ICU's Han-Latin transliteration), accents dropped.
 */
public final class CharacterHelper {
    private static Transliterator transliterator;

    private CharacterHelper() {
    }

    private static synchronized Transliterator transliterator() {
        if (transliterator == null) {
            transliterator = Transliterator.getInstance("Han-Latin; Latin-ASCII");
        }
        return transliterator;
    }

    /**
     * The text's pinyin in upper case: the whole spelling when full, else only its index letter
     * (its first letter, "A".."Z"), and "#" when the text does not start with a letter.
     */
    public static String toPinyin(String text, boolean full) {
        if (text == null || text.isEmpty()) {
            return "#";
        }
        String latin = transliterator().transliterate(text).toUpperCase(Locale.ROOT);
        if (full) {
            return latin;
        }
        char first = latin.isEmpty() ? '#' : latin.charAt(0);
        return first >= 'A' && first <= 'Z' ? String.valueOf(first) : "#";
    }
}
