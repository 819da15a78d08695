/*
 * Write side of a key-value store: typed put methods for booleans, numbers, strings, string sets
 * and bytes, plus removal by key.
 */
package app.keyvalue;

import java.util.Set;

public interface PreferenceEditor extends ConsumerRequestContent {
    void putBoolean(String key, boolean value);

    void putLong(String key, long value);

    void putFloat(String key, float value);

    void putInt(String key, int value);

    void putString(String key, String value);

    void putStringSet(String key, Set<String> value);

    void putBytes(String key, byte[] value);

    void remove(String key);
}
