// Stand-in for the IM SDK's in-memory cache (an outside SDK): values by key, kept until cleared.
package com.bytedance.im.core.internal.utils;

import java.util.concurrent.ConcurrentHashMap;

public class MemoryCache {
    private final ConcurrentHashMap<String, Object> values = new ConcurrentHashMap<>();

    @SuppressWarnings("unchecked")
    public <T> T get(String key) {
        return (T) values.get(key);
    }

    public void put(String key, Object value) {
        values.put(key, value);
    }

    public void remove(String key) {
        values.remove(key);
    }

    public void clear() {
        values.clear();
    }
}
