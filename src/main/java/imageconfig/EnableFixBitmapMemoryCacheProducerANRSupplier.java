/*
 * Supplies the Boolean from LightenConfigs.getFixBitmapMemoryCacheProducerANREnable. This is the
 * source for ImageConfig's enableFixBitmapMemoryCacheProducerANR holder, whose name differs from
 * the getter it reads.
 */
package imageconfig;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;
import lighten.config.LightenConfigs;

final class EnableFixBitmapMemoryCacheProducerANRSupplier extends Lambda<Boolean> implements Function0<Boolean> {
    public static final EnableFixBitmapMemoryCacheProducerANRSupplier INSTANCE = new EnableFixBitmapMemoryCacheProducerANRSupplier();

    EnableFixBitmapMemoryCacheProducerANRSupplier() {
        super(0);
    }

    @Override
    public final Boolean invoke() {
        return LightenConfigs.INSTANCE.getFixBitmapMemoryCacheProducerANREnable();
    }
}
