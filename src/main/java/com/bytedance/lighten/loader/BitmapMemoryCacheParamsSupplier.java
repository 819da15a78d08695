/*
 * Supplies the bitmap memory cache's limits each time the pipeline asks: Fresco's defaults for the
 * device, with only the total cache size replaced by the configured value when that value is above
 * zero.
 */
package com.bytedance.lighten.loader;

import android.app.ActivityManager;

import com.facebook.common.internal.Supplier;
import com.facebook.imagepipeline.cache.DefaultBitmapMemoryCacheParamsSupplier;
import com.facebook.imagepipeline.cache.MemoryCacheParams;

/**
 * The bitmap memory cache's limits: the given size when one is set (above 0), else Fresco's default for the
 * device's memory class.
 */
public final class BitmapMemoryCacheParamsSupplier implements Supplier<MemoryCacheParams> {
    /**
     * Built once in the constructor, but its get() is asked again on every call, so the other
     * limits come from its answer at that moment.
     */
    private final DefaultBitmapMemoryCacheParamsSupplier defaults;
    private final int maxCacheSize;

    public BitmapMemoryCacheParamsSupplier(ActivityManager activityManager, int maxCacheSize) {
        this.defaults = new DefaultBitmapMemoryCacheParamsSupplier(activityManager);
        this.maxCacheSize = maxCacheSize;
    }

    @Override
    public MemoryCacheParams get() {
        MemoryCacheParams params = defaults.get();
        // Zero or a negative size means unset: e.g. 0 returns the defaults as they are, while 20 *
        // 1024 * 1024 keeps the five other default limits and replaces only the total size.
        if (maxCacheSize <= 0) {
            return params;
        }
        return new MemoryCacheParams(maxCacheSize, params.maxCacheEntries, params.maxEvictionQueueSize,
                params.maxEvictionQueueEntries, params.maxCacheEntrySize, params.paramsCheckIntervalMs);
    }
}
