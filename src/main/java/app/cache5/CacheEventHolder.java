/*
 * Gives a cache listener the key that an event refers to.
 */
package app.cache5;

public interface CacheEventHolder {
    CacheKey getKey();
}
