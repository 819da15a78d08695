// Stand-in for the effect platform SDK's disk cache of downloaded effects: whether an entry (an
// effect id, or an effect's trans file key) is stored, and writing an entry.
package cache;

public interface DiskCache {
    boolean contains(String key);

    /** Stores a stream under a key (this stand-in keeps nothing). */
    default void write(String key, io.buffer.InputStreamSource source) {
    }
}
