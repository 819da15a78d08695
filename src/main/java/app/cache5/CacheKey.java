/*
 * Contract for cache keys: value equality, hashing, and a URI string that the encoder hashes.
 */
package app.cache5;

public interface CacheKey {
    @Override
    boolean equals(Object obj);

    String getUriString();

    @Override
    int hashCode();

    @Override
    String toString();
}
