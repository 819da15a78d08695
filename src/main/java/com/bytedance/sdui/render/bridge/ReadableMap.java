/*
 * Read-only, key-based view over a bridge map. Most typed getters come in two forms: one takes
 * only the key, and the other also takes a default value. hasKey, isNull and getType let a caller
 * inspect a key before reading it. keySetIterator walks the keys, and toHashMap returns the
 * contents as a Java map.
 */
package com.bytedance.sdui.render.bridge;

import androidx.annotation.Keep;

import ba0.DynamicValue;

import java.util.HashMap;

@Keep
public interface ReadableMap {
    ReadableArray getArray(String key);

    ReadableArray getArray(String key, ReadableArray defaultValue);

    boolean getBoolean(String key);

    boolean getBoolean(String key, boolean defaultValue);

    byte[] getByteArray(String key);

    byte[] getByteArray(String key, byte[] defaultValue);

    double getDouble(String key);

    double getDouble(String key, double defaultValue);

    /**
     * Unlike most getters here, getDynamic and getType have no overload that takes a default
     * value.
     */
    DynamicValue getDynamic(String key);

    int getInt(String key);

    int getInt(String key, int defaultValue);

    long getLong(String key);

    long getLong(String key, long defaultValue);

    ReadableMap getMap(String key);

    ReadableMap getMap(String key, ReadableMap defaultValue);

    String getString(String key);

    String getString(String key, String defaultValue);

    ReadableType getType(String key);

    boolean hasKey(String name);

    boolean isNull(String key);

    ReadableMapKeySetIterator keySetIterator();

    int size();

    HashMap<String, Object> toHashMap();
}
