// Stand-in for the GraphQL client SDK's cache marker (com.bytedance.mota, not served by any
// registry): a response model that the normalized cache may store.
package com.bytedance.mota.storage.motacache;

/**
 * Marks a model the GraphQL cache keeps (by key and class).
 */
public interface IMotaCache {
    /** The key the cache stores this model under. */
    String getMotaCacheID();
}
