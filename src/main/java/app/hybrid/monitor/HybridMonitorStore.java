package app.hybrid.monitor;

import android.content.Context;
import android.content.SharedPreferences;

import com.bytedance.snail.common.base.appinst.App;

import java.util.HashSet;
import java.util.Set;

/**
 * The hybrid container's own key-value store (its preferences file "hybrid_monitor"): values that
 * it keeps across launches, read and written by key (for example the urls that carry cookies).
 */
public final class HybridMonitorStore {
    public static final Store store = new Store(App.get().getSharedPreferences("hybrid_monitor", Context.MODE_PRIVATE));

    private HybridMonitorStore() {
    }

    public static final class Store {
        private final SharedPreferences prefs;

        Store(SharedPreferences prefs) {
            this.prefs = prefs;
        }

        /** A copy the caller may change; defValues when nothing is stored under the key. */
        public Set<String> getStringSet(String key, Set<String> defValues) {
            Set<String> stored = prefs.getStringSet(key, null);
            return stored == null ? defValues : new HashSet<>(stored);
        }

        public void putStringSet(String key, Set<String> values) {
            prefs.edit().putStringSet(key, new HashSet<>(values)).apply();
        }
    }
}
