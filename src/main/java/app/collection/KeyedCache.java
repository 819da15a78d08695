package app.collection;

import java.util.concurrent.ConcurrentHashMap;

/** Values by key, shared between threads (the data-source registry keeps its sources here). */
public final class KeyedCache<K, V> {
    private final ConcurrentHashMap<K, V> values = new ConcurrentHashMap<>();

    public void put(K key, V value) {
        values.put(key, value);
    }

    public V get(K key) {
        return values.get(key);
    }
}
