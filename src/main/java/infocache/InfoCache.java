package infocache;

import android.os.SystemClock;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import kotlin.Pair;
import kotlin.jvm.internal.DefaultConstructorMarker;

/**
 * A thread-safe map of infos by key, in the order they came. With a maximum age above 0 an entry
 * older than that reads as absent; 0 keeps entries for good.
 */
public final class InfoCache<K, V> {
    private final long maxAgeMillis;
    private final Map<K, Pair<V, Long>> entries = new LinkedHashMap<>();

    public InfoCache(long maxAgeMillis) {
        this.maxAgeMillis = maxAgeMillis;
    }

    /** Kotlin default-argument constructor: bit 1 of mask leaves the maximum age out (0). */
    public InfoCache(long maxAgeMillis, int mask, DefaultConstructorMarker marker) {
        this((mask & 1) != 0 ? 0L : maxAgeMillis);
    }

    public synchronized V get(K key) {
        Pair<V, Long> entry = entries.get(key);
        if (entry == null || expired(entry)) {
            return null;
        }
        return entry.getFirst();
    }

    public synchronized void put(K key, V value) {
        entries.remove(key);
        entries.put(key, new Pair<>(value, SystemClock.elapsedRealtime()));
    }

    /** The keys and values as they are now; an expired entry's value is null. */
    public synchronized Iterable<Pair<K, V>> snapshot() {
        List<Pair<K, V>> list = new ArrayList<>();
        for (Map.Entry<K, Pair<V, Long>> entry : entries.entrySet()) {
            list.add(new Pair<>(entry.getKey(), expired(entry.getValue()) ? null : entry.getValue().getFirst()));
        }
        return list;
    }

    private boolean expired(Pair<V, Long> entry) {
        return maxAgeMillis > 0 && SystemClock.elapsedRealtime() - entry.getSecond() > maxAgeMillis;
    }
}
