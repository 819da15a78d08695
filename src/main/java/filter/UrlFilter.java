package filter;

import android.net.Uri;

import java.util.Collections;
import java.util.Set;

/** Whether a shared link may be shown: not when its host is on the blocked list (the settings' list; none in this build). */
public final class UrlFilter {
    public static final UrlFilter INSTANCE = new UrlFilter();

    private final Set<String> blockedHosts = Collections.emptySet();

    private UrlFilter() {
    }

    public boolean isFiltered(String url, Set<String> blocked) {
        if (url == null || url.isEmpty()) {
            return false;
        }
        String host = Uri.parse(url).getHost();
        return host != null && blocked.contains(host);
    }

    /** isFiltered with the list left out (bit 2 of mask): the filter's own list. */
    public static boolean isFiltered$default(UrlFilter filter, String url, Set<String> blocked, int mask, Object marker) {
        if ((mask & 2) != 0) {
            blocked = filter.blockedHosts;
        }
        return filter.isFiltered(url, blocked);
    }
}
