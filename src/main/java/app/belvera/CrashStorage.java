/*
 * Integer key-value storage with an explicit commit, used by CrashCounter.
 */
package app.belvera;

public interface CrashStorage {

    int getInt(String key, int defaultValue);

    void putInt(String key, int value);

    void commit();

}
