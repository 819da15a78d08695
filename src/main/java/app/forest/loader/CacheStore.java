package app.forest.loader;

import android.content.Context;
import android.content.SharedPreferences;

import app.meta.AppContext;

/**
 * The resource loader's store of its HTTP cache: for each page url the list of its cache keys,
 * for each cache key its response headers (JSON) and its expiry key. Kept in the app's
 * preferences, so it outlives the process as the cache files do.
 */
public final class CacheStore {
    public static final CacheStore INSTANCE = new CacheStore();

    private SharedPreferences preferences;

    private CacheStore() {
    }

    private synchronized SharedPreferences preferences() {
        if (preferences == null) {
            preferences = AppContext.INSTANCE.getContext().getSharedPreferences("forest_response_cache", Context.MODE_PRIVATE);
        }
        return preferences;
    }

    /** The cache keys saved for a url (comma-separated), or the default. */
    public String load(String url, String defaultValue) {
        return getString(url, defaultValue);
    }

    /** Saves the cache keys of a url (comma-separated). */
    public void store(String url, String cacheKeys) {
        putString(url, cacheKeys);
    }

    public String getString(String key, String defaultValue) {
        return preferences().getString(key, defaultValue);
    }

    public void putString(String key, String value) {
        preferences().edit().putString(key, value).apply();
    }

    public boolean contains(String key) {
        return preferences().contains(key);
    }

    public void remove(String key) {
        preferences().edit().remove(key).apply();
    }
}
