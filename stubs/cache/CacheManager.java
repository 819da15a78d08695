// Stand-in for the push SDK's shown-message cache (outside SDK): remembers which rule ids were shown
// and when (SharedPreferences), for the max cache time, so a message delivered twice is found.
package cache;

import android.content.Context;
import android.content.SharedPreferences;

import java.util.Map;

import core.ShowRecord;

public class CacheManager {
    private static volatile int maxCacheTimeInHour = 24;
    private final SharedPreferences prefs;

    private CacheManager(Context context) {
        prefs = context.getApplicationContext().getSharedPreferences("push_show_cache", Context.MODE_PRIVATE);
    }

    public static CacheManager getInstance(Context context) {
        return new CacheManager(context);
    }

    public void setMaxCacheTime(int hours) {
        maxCacheTimeInHour = hours;
    }

    public void add(ShowRecord record) {
        synchronized (CacheManager.class) {
            SharedPreferences.Editor editor = prefs.edit();
            long now = System.currentTimeMillis();
            for (Map.Entry<String, ?> e : prefs.getAll().entrySet()) {
                if (e.getValue() instanceof Long && expired((Long) e.getValue(), now)) {
                    editor.remove(e.getKey());
                }
            }
            editor.putLong(String.valueOf(record.ruleId64), now).apply();
        }
    }

    public boolean isCached(long ruleId64) {
        long shownAt = prefs.getLong(String.valueOf(ruleId64), -1L);
        return shownAt >= 0 && !expired(shownAt, System.currentTimeMillis());
    }

    /**
     * With maxCacheTimeInHour 24, a rule shown 25 hours ago is expired, so isCached gives false
     * and the next add drops it.
     */
    private boolean expired(long shownAt, long now) {
        return now - shownAt > maxCacheTimeInHour * 3600_000L;
    }
}
