// Stand-in for the video engine SDK's option store (an outside SDK, not here): an engine's options
// by id, kept in memory; a put answers the id it set, for the engine's option sink.
package config;

import java.util.concurrent.ConcurrentHashMap;

public class OptionStore {
    private final ConcurrentHashMap<Integer, Object> values = new ConcurrentHashMap<>();

    public int putInt(int key, int value) {
        values.put(key, value);
        return key;
    }

    public int putLong(int key, long value) {
        values.put(key, value);
        return key;
    }

    public int putString(int key, String value) {
        if (value == null) {
            values.remove(key);
        } else {
            values.put(key, value);
        }
        return key;
    }

    public int getInt(int key) {
        Object value = values.get(key);
        return value instanceof Number ? ((Number) value).intValue() : 0;
    }

    public long getLong(int key) {
        Object value = values.get(key);
        return value instanceof Number ? ((Number) value).longValue() : 0L;
    }

    public float getFloat(int key) {
        Object value = values.get(key);
        return value instanceof Number ? ((Number) value).floatValue() : 0f;
    }

    public String getString(int key) {
        Object value = values.get(key);
        return value instanceof String ? (String) value : null;
    }
}
