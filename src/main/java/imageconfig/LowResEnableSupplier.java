/*
 * Supplies the lowResEnable Boolean from LightenConfigs. It is the source for ImageConfig's holder
 * read by getLowResEnable.
 */
package imageconfig;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;
import lighten.config.LightenConfigs;

final class LowResEnableSupplier extends Lambda<Boolean> implements Function0<Boolean> {
    public static final LowResEnableSupplier INSTANCE = new LowResEnableSupplier();

    LowResEnableSupplier() {
        super(0);
    }

    @Override
    public final Boolean invoke() {
        return LightenConfigs.INSTANCE.getLowResEnable();
    }
}
