// Stand-in for the launch-protector SDK's store, which the app supplies (its numbers live in a
// Keva repo).
package hf;

public interface LaunchStore {
    void putInt(String key, int value);

    int getInt(String key, int defaultValue);

    void commit();
}
