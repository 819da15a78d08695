/*
 * Supplies the Integer debug level from LightenConfigs. ImageConfig builds its debugLevel holder
 * from this singleton.
 */
package imageconfig;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;
import lighten.config.LightenConfigs;

final class DebugLevelSupplier extends Lambda<Integer> implements Function0<Integer> {
    public static final DebugLevelSupplier INSTANCE = new DebugLevelSupplier();

    DebugLevelSupplier() {
        super(0);
    }

    @Override
    public final Integer invoke() {
        return LightenConfigs.INSTANCE.getDebugLevel();
    }
}
