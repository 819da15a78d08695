package filter;

import android.net.Uri;

import java.util.Collections;
import java.util.Set;

/** Whether a shared card's in-app link may be shown: not when its scheme is on the blocked list (the settings' list; none in this build). */
public final class SchemaFilter {
    public static final SchemaFilter INSTANCE = new SchemaFilter();

    private final Set<String> blockedSchemes = Collections.emptySet();

    private SchemaFilter() {
    }

    public boolean isFiltered(String schema, Set<String> blocked) {
        if (schema == null || schema.isEmpty()) {
            return false;
        }
        String scheme = Uri.parse(schema).getScheme();
        return scheme != null && blocked.contains(scheme);
    }

    /** isFiltered with the list left out (bit 2 of mask): the filter's own list. */
    public static boolean isFiltered$default(SchemaFilter filter, String schema, Set<String> blocked, int mask, Object marker) {
        if ((mask & 2) != 0) {
            blocked = filter.blockedSchemes;
        }
        return filter.isFiltered(schema, blocked);
    }
}
