/*
 * Supplies the maximum encoded memory cache size as a boxed Long from LightenConfigs. It is the
 * source for ImageConfig's holder at property entry 6.
 */
package imageconfig;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;
import lighten.config.LightenConfigs;

final class MaxEncodedMemoryCacheSizeSupplier extends Lambda<Long> implements Function0<Long> {
    public static final MaxEncodedMemoryCacheSizeSupplier INSTANCE = new MaxEncodedMemoryCacheSizeSupplier();

    MaxEncodedMemoryCacheSizeSupplier() {
        super(0);
    }

    @Override
    public final Long invoke() {
        return LightenConfigs.INSTANCE.getMaxEncodedMemoryCacheSize();
    }
}
