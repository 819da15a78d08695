package app.collection;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

/** Several values per key: each key's values in the order they were put, keys in the order first put. */
public class ModelMultiMap<K, V> {
    private final Map<K, List<V>> map = new LinkedHashMap<>();

    public void put(K key, V value) {
        List<V> values = map.get(key);
        if (values == null) {
            values = new ArrayList<>();
            map.put(key, values);
        }
        values.add(value);
    }

    public Set<K> keys() {
        return map.keySet();
    }

    /** The key's values; none when the key was never put. */
    public List<V> get(K key) {
        List<V> values = map.get(key);
        return values == null ? Collections.<V>emptyList() : values;
    }

    /** Every value of every key, key by key. */
    public Collection<V> values() {
        List<V> all = new ArrayList<>();
        for (List<V> values : map.values()) {
            all.addAll(values);
        }
        return all;
    }
}
