/*
 * Supplies the enableImageMonitor Boolean from LightenConfigs. It is the source for ImageConfig's
 * holder at property entry 16.
 */
package imageconfig;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;
import lighten.config.LightenConfigs;

final class EnableImageMonitorSupplier extends Lambda<Boolean> implements Function0<Boolean> {
    public static final EnableImageMonitorSupplier INSTANCE = new EnableImageMonitorSupplier();

    EnableImageMonitorSupplier() {
        super(0);
    }

    @Override
    public final Boolean invoke() {
        return LightenConfigs.INSTANCE.getEnableImageMonitor();
    }
}
