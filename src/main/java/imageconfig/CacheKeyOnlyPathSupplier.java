/*
 * Supplies the cache-key-only-path Boolean by reading LightenConfigs on every invoke. It is the
 * source for ImageConfig's cacheKeyOnlyPath holder.
 */
package imageconfig;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;
import lighten.config.LightenConfigs;

final class CacheKeyOnlyPathSupplier extends Lambda<Boolean> implements Function0<Boolean> {
    public static final CacheKeyOnlyPathSupplier INSTANCE = new CacheKeyOnlyPathSupplier();

    CacheKeyOnlyPathSupplier() {
        super(0);
    }

    @Override
    public final Boolean invoke() {
        return LightenConfigs.INSTANCE.getCacheKeyOnlyPath();
    }
}
