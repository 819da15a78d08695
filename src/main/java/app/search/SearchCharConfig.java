/*
 * Immutable pair of flags read by KeywordMatcher. One says whether only a whole-keyword substring
 * may match; the other says whether case is ignored. equals and hashCode both use both flags, so
 * configs with the same flags are interchangeable as hash keys.
 */
package app.search;

import kotlin.jvm.internal.DefaultConstructorMarker;

/**
 * 字符匹配配置
 */
public final class SearchCharConfig {
    private final boolean onlySearchFullText;
    private final boolean ignoreCase;

    /**
     * @param onlySearchFullText 是否只搜索完整文本
     * @param ignoreCase 是否忽略大小写
     */
    public SearchCharConfig(boolean onlySearchFullText, boolean ignoreCase) {
        this.onlySearchFullText = onlySearchFullText;
        this.ignoreCase = ignoreCase;
    }

    public /* synthetic */ SearchCharConfig(boolean z, boolean z2, int i, DefaultConstructorMarker defaultConstructorMarker) {
        // Mask bit 1 sets onlySearchFullText to false, and mask bit 2 sets ignoreCase to true.
        // Mask 3 therefore yields (false, true) whatever booleans are passed.
        this((i & 1) != 0 ? false : z, (i & 2) != 0 ? true : z2);
    }

    public final boolean isOnlySearchFullText() {
        return this.onlySearchFullText;
    }

    public final boolean isIgnoreCase() {
        return this.ignoreCase;
    }

    /**
     * Both flags take their defaults, so ignoreCase is true here.
     */
    public SearchCharConfig() {
        this(false, false, 3, null);
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof SearchCharConfig)) {
            return false;
        }
        SearchCharConfig otherConfig = (SearchCharConfig) other;
        if (this.onlySearchFullText != otherConfig.onlySearchFullText) {
            return false;
        }
        return this.ignoreCase == otherConfig.ignoreCase;
    }

    @Override
    public int hashCode() {
        // Each flag maps to 0 or 1, giving a hash of 0, 1, 31 or 32, so the four combinations hash
        // differently.
        return ((this.onlySearchFullText ? 1 : 0) * 31) + (this.ignoreCase ? 1 : 0);
    }

    @Override
    public String toString() {
        return "SearchCharConfig(onlySearchFullText=" + this.onlySearchFullText + ", ignoreCase=" + this.ignoreCase + ")";
    }
}
