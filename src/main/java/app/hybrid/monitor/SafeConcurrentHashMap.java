/*
 * A ConcurrentHashMap variant that drops null keys and values instead of letting the base class
 * throw NullPointerException, and reports some of the dropped entries as a custom monitoring
 * event. put reports the key when only the value is null, putAll reports the keys of all
 * null-valued entries in a single event, and putIfAbsent drops null input silently. Reports are
 * queued on TaskDispatcher's sequence thread. The view and size overrides forward to the raw
 * getters, which call the base class.
 */
package app.hybrid.monitor;

import com.bytedance.android.monitorV2.HybridMultiMonitor;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Intrinsics;
import options.ReportOptions;
import entity.CustomInfo;

import java.util.Collection;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;

import org.json.JSONException;
import org.json.JSONObject;

public final class SafeConcurrentHashMap<K, V> extends ConcurrentHashMap<K, V> {

    public Set<Map.Entry<K, V>> getRawEntries() {
        return (Set<Map.Entry<K,V>>)(Set) super.entrySet();
    }

    public Set<K> getRawKeys() {
        return super.keySet();
    }

    @Override  // java.util.AbstractMap, java.util.concurrent.ConcurrentMap, java.util.Map
    public final Set<Map.Entry<K, V>> entrySet() {
        return getRawEntries();
    }

    public int getRawSize() {
        return super.size();
    }

    public Collection<V> getRawValues() {
        return super.values();
    }

    @Override  // java.util.AbstractMap, java.util.concurrent.ConcurrentMap, java.util.Map
    public final KeySetView<K, V> keySet() {
        // ConcurrentHashMap's keySet returns a KeySetView, so casting back from Set succeeds.
        return (KeySetView<K, V>) getRawKeys();
    }

    @Override  // java.util.AbstractMap, java.util.concurrent.ConcurrentMap, java.util.Map
    public final int size() {
        return getRawSize();
    }

    @Override  // java.util.AbstractMap, java.util.concurrent.ConcurrentMap, java.util.Map
    public final Collection<V> values() {
        return getRawValues();
    }

    @Override  // java.util.concurrent.ConcurrentHashMap, java.util.AbstractMap, java.util.concurrent.ConcurrentMap, java.util.Map
    public V put(K k, V v) {
        // A null key returns null with no report, while a null value under a real key reports that
        // key. In both cases the caller gets null, just as for a new key, and any existing mapping
        // is left unchanged.
        if (k == null || v == null) {
            if (k != null) {
                reportNullKey(k);
            }
            return null;
        }
        return super.put(k, v);
    }

    @Override  // java.util.concurrent.ConcurrentHashMap, java.util.concurrent.ConcurrentMap, java.util.Map
    public V putIfAbsent(K k, V v) {
        if (k == null || v == null) {
            // Returns null for null input without any report.
            return null;
        }
        return super.putIfAbsent(k, v);
    }

    @Override  // java.util.concurrent.ConcurrentHashMap, java.util.AbstractMap, java.util.concurrent.ConcurrentMap, java.util.Map
    public void putAll(Map<? extends K, ? extends V> map) {
        Intrinsics.checkNotNullParameter(map, "from");
        LinkedHashMap linkedHashMap = new LinkedHashMap();
        // First pass collects the null-valued entries, including one whose key is also null;
        // LinkedHashMap keeps their order for the report.
        for (Map.Entry<? extends K, ? extends V> entry : map.entrySet()) {
            if (entry.getValue() == null) {
                linkedHashMap.put(entry.getKey(), entry.getValue());
            }
        }
        if (!linkedHashMap.isEmpty()) {
            // Keys are joined with "," and no length limit; for {a=null, b=1, c=null}, the
            // reported key is "a,c".
            reportNullKey(CollectionsKt.joinToString(linkedHashMap.keySet(), ",", "", "", -1, "...", null));
        }
        LinkedHashMap linkedHashMap2 = new LinkedHashMap();
        for (Map.Entry<? extends K, ? extends V> entry2 : map.entrySet()) {
            // Second pass copies only entries with both parts set, so an entry with a null key and
            // a non-null value is dropped without a report.
            if (!(entry2.getKey() == null || entry2.getValue() == null)) {
                linkedHashMap2.put(entry2.getKey(), entry2.getValue());
            }
        }
        super.putAll(linkedHashMap2);
    }

    private final void reportNullKey(Object key) {
        // The report runs later on the sequence thread, not inside the calling put.
        TaskDispatcher.executeDefault(TaskDispatcher.instance, ExecutionType.Sequence, false, () -> sendNullKeyReport(key), 2, null);
    }

    private static final void sendNullKeyReport(Object key) {
        Intrinsics.checkNotNullParameter(key, "$key");
        try {
            // The category holds the offending key, or the joined key list, under "key".
            CustomInfo build = new CustomInfo.CustomInfoBuilder("SafeConcurrentHashMapNPE")
                    .setBiz("sparkTrace")
                    .setName("")
                    .setTarget(ReportOptions.ReportTarget.Both)
                    .setCategory(new JSONObject().put("key", key))
                    .build();

            HybridMultiMonitor.getInstance().customReport(build);
        } catch (JSONException e) {
            throw sneakyThrow(e);
        }
    }

    // Rethrows a checked exception without declaring it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
