/*
 * Cache key backed by one non-null URI string. Equality, hash, toString and getUriString all come
 * from that string.
 */
package app.cache5;

import com.facebook.common.internal.Preconditions;

public class StringCacheKey implements CacheKey {
    final String uri;

    public StringCacheKey(String uri) {
        this.uri = Preconditions.checkNotNull(uri);
    }

    @Override
    public String toString() {
        return this.uri;
    }

    @Override
    public boolean equals(Object o) {
        if (o == this) {
            return true;
        }
        // Only another StringCacheKey can match, so a MultiCacheKey that wraps an equal key is not
        // equal to this one.
        if (o instanceof StringCacheKey) {
            return this.uri.equals(((StringCacheKey) o).uri);
        }
        return false;
    }

    @Override
    public int hashCode() {
        return this.uri.hashCode();
    }

    @Override
    public String getUriString() {
        return this.uri;
    }
}
