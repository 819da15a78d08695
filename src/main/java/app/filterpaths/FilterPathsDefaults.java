package app.filterpaths;

import app.filter3.FilterPaths;

/** The paths of a filter that has none (no file, no folder): empty strings. */
public final class FilterPathsDefaults {
    private static final FilterPaths EMPTY = new FilterPaths("", "");

    private FilterPathsDefaults() {
    }

    public static FilterPaths empty() {
        return EMPTY;
    }
}
