/*
 * Holds two non-null strings, filterFilePath and filterFolder, as an immutable value. Two
 * instances are equal only when both strings match.
 */
package app.filter3;

import kotlin.jvm.internal.Intrinsics;

public final class FilterPaths {
    private final String filterFilePath;
    private final String filterFolder;

    public FilterPaths(String filterFilePath, String filterFolder) {
        Intrinsics.checkNotNullParameter(filterFilePath, "filterFilePath");
        Intrinsics.checkNotNullParameter(filterFolder, "filterFolder");
        this.filterFilePath = filterFilePath;
        this.filterFolder = filterFolder;
    }

    public final String getFilterFilePath() {
        return this.filterFilePath;
    }

    public final String getFilterFolder() {
        return this.filterFolder;
    }

    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof FilterPaths)) {
            return false;
        }
        FilterPaths otherPaths = (FilterPaths) other;
        // Intrinsics.areEqual is null-safe equality. Both fields are checked non-null in the
        // constructor, so this amounts to String.equals.
        if (!Intrinsics.areEqual(this.filterFilePath, otherPaths.filterFilePath)) {
            return false;
        }
        return Intrinsics.areEqual(this.filterFolder, otherPaths.filterFolder);
    }

    public int hashCode() {
        // The file-path hash times 31, plus the folder hash. For example, hashes 2 and 5 give 67.
        // The sum wraps on int overflow.
        return (this.filterFilePath.hashCode() * 31) + this.filterFolder.hashCode();
    }

    public String toString() {
        return "FilterPaths(filterFilePath=" + this.filterFilePath + ", filterFolder=" + this.filterFolder + ')';
    }
}
