/*
 * Supplies the encoded memory cache's limits: Fresco's default encoded-cache params, with just the
 * total size swapped for the configured value when it is above zero.
 */
package com.bytedance.lighten.loader;

import com.facebook.common.internal.Supplier;
import com.facebook.imagepipeline.cache.DefaultEncodedMemoryCacheParamsSupplier;
import com.facebook.imagepipeline.cache.MemoryCacheParams;

/** The encoded memory cache's limits: the given size when one is set (above 0), else Fresco's default. */
public final class EncodedMemoryCacheParamsSupplier implements Supplier<MemoryCacheParams> {
    private final int maxCacheSize;

    public EncodedMemoryCacheParamsSupplier(int maxCacheSize) {
        this.maxCacheSize = maxCacheSize;
    }

    @Override
    public MemoryCacheParams get() {
        // A fresh default supplier per call, so each call starts from the defaults.
        MemoryCacheParams params = new DefaultEncodedMemoryCacheParamsSupplier().get();
        // Zero or below keeps the defaults whole; any positive size replaces only the first
        // constructor argument, and the other five are copied from the defaults.
        if (maxCacheSize <= 0) {
            return params;
        }
        return new MemoryCacheParams(maxCacheSize, params.maxCacheEntries, params.maxEvictionQueueSize,
                params.maxEvictionQueueEntries, params.maxCacheEntrySize, params.paramsCheckIntervalMs);
    }
}
