// Stand-in for the passport SDK's response cache: answers kept per URL until they expire.
package passportcache;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

public final class CacheStore {
    private static final CacheStore INSTANCE = new CacheStore();

    private final Map<String, Entry> entries = new ConcurrentHashMap<>();

    public static CacheStore getInstance() {
        return INSTANCE;
    }

    public static String getCacheKey(String url) {
        int query = url.indexOf('?');
        return query < 0 ? url : url.substring(0, query);
    }

    public void put(String key, Map<String, String> headers, String body, long expiresAt) {
        entries.put(key, new Entry(headers, body, expiresAt));
    }

    /** The cached body of key, or null when there is none or it has expired. */
    public String get(String key) {
        Entry entry = entries.get(key);
        if (entry == null || entry.expiresAt < System.currentTimeMillis()) {
            entries.remove(key);
            return null;
        }
        return entry.body;
    }

    private static final class Entry {
        final Map<String, String> headers;
        final String body;
        final long expiresAt;

        Entry(Map<String, String> headers, String body, long expiresAt) {
            this.headers = headers;
            this.body = body;
            this.expiresAt = expiresAt;
        }
    }
}
