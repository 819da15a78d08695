/*
 * Tests whether a keyword matches a text and reports which character positions matched, using the
 * case and full-text flags of a SearchCharConfig. In matchesKeyword, a plain substring hit counts
 * as a match whenever both strings are non-empty. Unless full-text-only mode is set, a keyword
 * also matches when its non-whitespace characters appear in the text in order, adjacent or not.
 * findKeywordIndices runs the same in-order scan to return the matched positions.
 */
package app.search;

import kotlin.collections.CollectionsKt;
import kotlin.text.CharsKt;
import kotlin.text.StringsKt;


import java.util.ArrayList;
import java.util.List;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

import kotlin.ranges.RangesKt;

/**
 * 关键词匹配工具类
 * 提供关键词匹配和索引查找功能
 */
public final class KeywordMatcher {
    private final SearchCharConfig config;

    public KeywordMatcher(SearchCharConfig config) {
        Intrinsics.checkNotNullParameter(config, "config");
        this.config = config;
    }

    public /* synthetic */ KeywordMatcher(SearchCharConfig config, int i, DefaultConstructorMarker defaultConstructorMarker) {
        // With mask bit 1 set, SearchCharConfig(false, false, 3, null) is used, which resolves to
        // onlySearchFullText false and ignoreCase true.
        this((i & 1) != 0 ? new SearchCharConfig(false, false, 3, null) : config);
    }

    private final boolean isIgnoreCase() {
        return this.config.isIgnoreCase();
    }

    public final boolean matchesKeyword(String str, String keyword) {
        Intrinsics.checkNotNullParameter(keyword, "keyword");
        // A null or empty text, or an empty keyword, never matches.
        if (str == null || str.length() == 0 || keyword.length() == 0) {
            return false;
        }
        if (StringsKt.contains(str, keyword, isIgnoreCase())) {
            return true;
        }
        // This point is reached only after the substring check has failed, so full-text-only mode
        // returns false here.
        if (this.config.isOnlySearchFullText()) {
            return StringsKt.contains(str, keyword, isIgnoreCase());
        }
        // Whitespace is removed from the keyword, so "h w" is tried as "hw". A keyword made only
        // of whitespace leaves nothing to find and falls through to true.
        StringBuilder sb2 = new StringBuilder();
        for (int i = 0; i < keyword.length(); i++) {
            char charAt = keyword.charAt(i);
            if (!CharsKt.isWhitespace(charAt)) {
                sb2.append(charAt);
            }
        }
        CharSequence keywordFiltered = sb2;
        int lastMatchedIndex = -1;
        int i2 = 0;
        while (i2 < keywordFiltered.length()) {
            char charToFind = keywordFiltered.charAt(i2);
            int nextMatchIndex = StringsKt.indexOf(str, charToFind, lastMatchedIndex + 1, isIgnoreCase());
            // indexOf searches from just past the previous match, so it returns either a later
            // index or -1, and only -1 fails this test. Example: in "hello world", "hwd" finds 0,
            // 6 and 10 and matches, while "dh" finds 10 and then -1 and fails.
            if (nextMatchIndex <= lastMatchedIndex) {
                return false;
            }
            i2++;
            lastMatchedIndex = nextMatchIndex;
        }
        return true;
    }

    public static List findKeywordIndices$default(KeywordMatcher keywordMatcher, String str, String str2, boolean z, int i, Object obj) {
        // Mask bit 4 sets the third argument to false.
        if ((i & 4) != 0) {
            z = false;
        }
        return keywordMatcher.findKeywordIndices(str, str2, z);
    }

    /**
     * When z is true, a keyword character that cannot be found turns the whole result into an
     * empty list. When z is false, that character is skipped and the scan continues from the same
     * cursor. Whitespace in the keyword is always skipped.
     */
    public final List<Integer> findKeywordIndices(String content, String keyword, boolean z) {
        Intrinsics.checkNotNullParameter(content, "content");
        Intrinsics.checkNotNullParameter(keyword, "keyword");
        if (content.length() == 0 || keyword.length() == 0) {
            return CollectionsKt.emptyList();
        }
        if (this.config.isOnlySearchFullText()) {
            int indexOfFull = StringsKt.indexOf(content, keyword, 0, isIgnoreCase());
            // Returns every index covered by the first occurrence; for example, "ca" in "abcabc"
            // starts at 2, giving [2, 3].
            return indexOfFull >= 0 ? CollectionsKt.toList(RangesKt.until(indexOfFull, keyword.length() + indexOfFull)) : CollectionsKt.emptyList();
        }
        List<Integer> matchedIndices = new ArrayList<>();
        int cursor = -1;
        for (int i = 0; i < keyword.length(); i++) {
            char c = keyword.charAt(i);
            if (!CharsKt.isWhitespace(c)) {
                int indexInContent = StringsKt.indexOf(content, c, cursor + 1, isIgnoreCase());
                // Example with content "abc" and keyword "axc": 'a' is found at 0, 'x' is not
                // found, and 'c' is found at 2. With z false the result is [0, 2]; with z true it
                // is empty.
                if (indexInContent < 0 && z) {
                    return CollectionsKt.emptyList();
                }
                // A found index always lies past the cursor, so this test only filters out the -1
                // of a missing character.
                if (indexInContent > cursor) {
                    matchedIndices.add(Integer.valueOf(indexInContent));
                    cursor = indexInContent;
                }
            }
        }
        return matchedIndices;
    }
}
