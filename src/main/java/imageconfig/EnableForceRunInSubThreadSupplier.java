/*
 * Supplies the enableForceRunInSubThread Boolean from LightenConfigs. ImageConfig builds the
 * holder behind getEnableForceRunInSubThread from this shared instance.
 */
package imageconfig;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;
import lighten.config.LightenConfigs;

final class EnableForceRunInSubThreadSupplier extends Lambda<Boolean> implements Function0<Boolean> {
    public static final EnableForceRunInSubThreadSupplier INSTANCE = new EnableForceRunInSubThreadSupplier();

    EnableForceRunInSubThreadSupplier() {
        super(0);
    }

    @Override
    public final Boolean invoke() {
        return LightenConfigs.INSTANCE.getEnableForceRunInSubThread();
    }
}
