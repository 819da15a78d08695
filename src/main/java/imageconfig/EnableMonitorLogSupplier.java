/*
 * Supplies the enableMonitorLog Boolean from LightenConfigs. ImageConfig builds its
 * enableMonitorLog holder from this singleton.
 */
package imageconfig;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;
import lighten.config.LightenConfigs;

final class EnableMonitorLogSupplier extends Lambda<Boolean> implements Function0<Boolean> {
    public static final EnableMonitorLogSupplier INSTANCE = new EnableMonitorLogSupplier();

    EnableMonitorLogSupplier() {
        super(0);
    }

    @Override
    public final Boolean invoke() {
        return LightenConfigs.INSTANCE.getEnableMonitorLog();
    }
}
