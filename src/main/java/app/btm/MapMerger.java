/*
 * Copies the non-null entries of m into r, or into a new ConcurrentHashMap when r is null, and
 * returns that target. A null m returns r unchanged, which may itself be null.
 */
package app.btm;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

/**
 * 将 java.util.Map 合并到 ConcurrentHashMap。
 */
public final class MapMerger {
    public static final MapMerger INSTANCE = new MapMerger();

    private MapMerger() {
    }

    public ConcurrentHashMap<String, String> mergeInto(Map<String, String> m, ConcurrentHashMap<String, String> r) {
        if (m != null) {
            ConcurrentHashMap<String, String> result = r != null ? r : new ConcurrentHashMap<>();
            for (Map.Entry<String, String> entry : m.entrySet()) {
                String value = entry.getValue();
                // ConcurrentHashMap rejects null values, so such entries are skipped instead of
                // throwing.
                if (value != null) {
                    String key = entry.getKey();
                    result.put(key, value);
                }
            }
            return result;
        } else {
            return r;
        }
    }
}
