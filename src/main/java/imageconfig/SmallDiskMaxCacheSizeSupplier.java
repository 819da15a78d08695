/*
 * Supplies the small disk cache's maximum size as a boxed Long from LightenConfigs. It is the
 * source for ImageConfig's holder at property entry 8.
 */
package imageconfig;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;
import lighten.config.LightenConfigs;

final class SmallDiskMaxCacheSizeSupplier extends Lambda<Long> implements Function0<Long> {
    public static final SmallDiskMaxCacheSizeSupplier INSTANCE = new SmallDiskMaxCacheSizeSupplier();

    SmallDiskMaxCacheSizeSupplier() {
        super(0);
    }

    @Override
    public final Long invoke() {
        return LightenConfigs.INSTANCE.getSmallDiskMaxCacheSize();
    }
}
