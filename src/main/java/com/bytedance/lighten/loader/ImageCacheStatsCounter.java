/*
 * Counts image cache lookups across the pipeline into one shared instance. Every hit callback,
 * whatever the cache, adds to one hit counter, and every miss or failed disk read adds to one miss
 * counter. Puts and cache registrations are received but change nothing. The counters are atomic,
 * so callbacks arriving on different threads at once don't lose increments.
 */
package com.bytedance.lighten.loader;

import com.facebook.cache.common.CacheKey;
import com.facebook.imagepipeline.cache.ImageCacheStatsTracker;
import com.facebook.imagepipeline.cache.MemoryCache;

import java.util.concurrent.atomic.AtomicInteger;

/** Counts the image pipeline's cache hits and misses (bitmap, encoded memory and disk caches). */
public final class ImageCacheStatsCounter implements ImageCacheStatsTracker {
    /**
     * Shared instance returned by getInstance; the class keeps the implicit public constructor, so
     * separate instances with their own counts can still be made.
     */
    private static final ImageCacheStatsCounter INSTANCE = new ImageCacheStatsCounter();

    private final AtomicInteger hits = new AtomicInteger();
    /**
     * Counts plain misses and failed disk reads alike, so the two can't be told apart from this
     * number.
     */
    private final AtomicInteger misses = new AtomicInteger();

    public static ImageCacheStatsCounter getInstance() {
        return INSTANCE;
    }

    /**
     * Writes are not lookups, so the put callbacks leave both counters alone.
     */
    @Override
    public void onBitmapCachePut(CacheKey cacheKey) {
    }

    @Override
    public void onBitmapCacheHit(CacheKey cacheKey) {
        hits.incrementAndGet();
    }

    @Override
    public void onBitmapCacheMiss(CacheKey cacheKey) {
        misses.incrementAndGet();
    }

    @Override
    public void onMemoryCachePut(CacheKey cacheKey) {
    }

    @Override
    public void onMemoryCacheHit(CacheKey cacheKey) {
        hits.incrementAndGet();
    }

    @Override
    public void onMemoryCacheMiss(CacheKey cacheKey) {
        misses.incrementAndGet();
    }

    @Override
    public void onStagingAreaHit(CacheKey cacheKey) {
        hits.incrementAndGet();
    }

    @Override
    public void onStagingAreaMiss(CacheKey cacheKey) {
        misses.incrementAndGet();
    }

    @Override
    public void onDiskCacheHit(CacheKey cacheKey) {
        hits.incrementAndGet();
    }

    @Override
    public void onDiskCacheMiss(CacheKey cacheKey) {
        misses.incrementAndGet();
    }

    @Override
    public void onDiskCacheGetFail(CacheKey cacheKey) {
        misses.incrementAndGet();
    }

    @Override
    public void onDiskCachePut(CacheKey cacheKey) {
    }

    @Override
    public void registerBitmapMemoryCache(MemoryCache<?, ?> bitmapMemoryCache) {
    }

    @Override
    public void registerEncodedMemoryCache(MemoryCache<?, ?> encodedMemoryCache) {
    }
}
