/*
 * Is told the preference name and key each time a key is put or removed.
 */
package app.analytics2;

public interface KeyValueListener {
    void onPut(String preferenceName, String key);

    void onRemove(String preferenceName, String key);
}
