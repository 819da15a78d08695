/*
 * Supplies the cache-key-without-host Boolean from LightenConfigs. ImageConfig builds its
 * cacheKeyWithoutHost holder from the shared INSTANCE.
 */
package imageconfig;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;
import lighten.config.LightenConfigs;

final class CacheKeyWithoutHostSupplier extends Lambda<Boolean> implements Function0<Boolean> {
    public static final CacheKeyWithoutHostSupplier INSTANCE = new CacheKeyWithoutHostSupplier();

    CacheKeyWithoutHostSupplier() {
        super(0);
    }

    @Override
    public final Boolean invoke() {
        return LightenConfigs.INSTANCE.getCacheKeyWithoutHost();
    }
}
