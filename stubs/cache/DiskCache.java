// Stand-in for the effect platform SDK's disk cache of downloaded effects: whether an entry (an
// effect id, or an effect's trans file key) is stored.
package cache;

public interface DiskCache {
    boolean contains(String key);
}
