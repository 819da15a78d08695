/*
 * Holds one process-wide set of URLs, loaded from HybridMonitorStore when the class initializes;
 * addUrl adds a non-null URL and writes the whole set back under the same key, even when the URL
 * was already present.
 */
package app.cookie;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.Set;

import app.hybrid.monitor.HybridMonitorStore;
import app.hybrid.monitor.LogLevel;
import app.hybrid.monitor.LogUtil;

public final class CookieUrlStore {
    public static final CookieUrlStore INSTANCE = new CookieUrlStore();
    private static Set<String> cookieUrls = new HashSet<>();

    private static ArrayList<String> pendingUrls = new ArrayList<>();

    static {
        // The empty set declared above is passed as the second argument, so that declaration must
        // stay before this block.
        cookieUrls = HybridMonitorStore.store.getStringSet("cookie_url_set_key", cookieUrls);
    }

    private CookieUrlStore() {
    }


    public void addUrl(String url) {
        LogUtil.log$default(LogUtil.INSTANCE, "url : " + url, LogLevel.E, LogUtil.TAG, 0, null);
        if (url == null) {
            return;
        }

        cookieUrls.add(url);
        HybridMonitorStore.store.putStringSet("cookie_url_set_key", cookieUrls);
    }

}
