/*
 * Supplies the maximum bitmap memory cache size as a boxed Long from LightenConfigs. It is the
 * source for ImageConfig's holder at property entry 5.
 */
package imageconfig;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;
import lighten.config.LightenConfigs;

final class MaxBitmapMemoryCacheSizeSupplier extends Lambda<Long> implements Function0<Long> {
    public static final MaxBitmapMemoryCacheSizeSupplier INSTANCE = new MaxBitmapMemoryCacheSizeSupplier();

    MaxBitmapMemoryCacheSizeSupplier() {
        super(0);
    }

    @Override
    public final Long invoke() {
        return LightenConfigs.INSTANCE.getMaxBitmapMemoryCacheSize();
    }
}
