/*
 * Supplies fixed cache limits through a shared instance from getInstance, which delegates to a
 * Singleton holder whose create method builds the policy.
 */
package app.cache;

import util.Singleton;

/**
 * Default policy:
 * - TTL: 14 days
 * - Max items: -1
 */
public class DefaultCachePolicy implements CachePolicy {
    private static final Singleton<CachePolicy> FACTORY = new Singleton<CachePolicy>() {
        @Override
        protected CachePolicy create(Object... args) {
            return new DefaultCachePolicy();
        }
    };

    public static CachePolicy getInstance() {
        return FACTORY.get();
    }

    @Override
    public long getTtlMillis() {
        // Evaluates to 1,209,600,000 ms.
        return 14L * 24L * 60L * 60L * 1000L;
    }

    @Override
    public int getMaxItems() {
        return -1;
    }
}
