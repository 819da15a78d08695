/*
 * Supplies the forceInit Boolean from LightenConfigs. It is the source for ImageConfig's holder at
 * property entry 10.
 */
package imageconfig;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;
import lighten.config.LightenConfigs;

final class ForceInitSupplier extends Lambda<Boolean> implements Function0<Boolean> {
    public static final ForceInitSupplier INSTANCE = new ForceInitSupplier();

    ForceInitSupplier() {
        super(0);
    }

    @Override
    public final Boolean invoke() {
        return LightenConfigs.INSTANCE.getForceInit();
    }
}
