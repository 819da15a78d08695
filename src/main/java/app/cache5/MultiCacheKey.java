/*
 * Groups several cache keys into one key. Its equality and hash follow the wrapped list, so two
 * instances match when their lists hold equal keys in the same order.
 */
package app.cache5;

import com.facebook.common.internal.Preconditions;

import java.util.List;

public class MultiCacheKey implements CacheKey {
    final List<CacheKey> keys;

    public MultiCacheKey(List<CacheKey> keys) {
        // Rejects a null list. The list reference is stored as passed, so later changes to that
        // list change this key's equality and hash.
        this.keys = Preconditions.checkNotNull(keys);
    }

    public List<CacheKey> getKeys() {
        return this.keys;
    }

    @Override
    public String toString() {
        return "MultiCacheKey:" + this.keys.toString();
    }

    @Override
    public boolean equals(Object o) {
        if (o == this) {
            return true;
        }
        if (o instanceof MultiCacheKey) {
            return this.keys.equals(((MultiCacheKey) o).keys);
        }
        return false;
    }

    @Override
    public int hashCode() {
        return this.keys.hashCode();
    }

    @Override
    public String getUriString() {
        // Uses the first key's URI. An empty list throws IndexOutOfBoundsException here.
        return this.keys.get(0).getUriString();
    }
}
