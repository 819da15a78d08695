/*
 * Supplies the maximum disk cache size as a boxed Long from LightenConfigs. It is the source for
 * ImageConfig's maxDiskCacheSize holder.
 */
package imageconfig;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;
import lighten.config.LightenConfigs;

final class MaxDiskCacheSizeSupplier extends Lambda<Long> implements Function0<Long> {
    public static final MaxDiskCacheSizeSupplier INSTANCE = new MaxDiskCacheSizeSupplier();

    MaxDiskCacheSizeSupplier() {
        super(0);
    }

    @Override
    public final Long invoke() {
        return LightenConfigs.INSTANCE.getMaxDiskCacheSize();
    }
}
