/*
 * Memoizes values that the shared ConfigResolver returns for string keys, in a map that all
 * threads share.
 */
package app.core4;

import config.ConfigResolver;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

public class StringCache {

    private final static ConfigResolver source = ConfigResolver.getInstance();

    private final static Map<String, Object> cache = new ConcurrentHashMap<>();


    public static Object get(String key) throws IllegalArgumentException {
        Object result = cache.get(key);
        if (result == null) {
            // Two threads that miss the same key may both resolve it, and the later put replaces
            // the earlier value.
            result = source.resolve(key);
            // Only non-null values are cached, so misses are resolved again next time.
            if (result != null) {
                cache.put(key, result);
            }
        }
        return result;

    }
}
