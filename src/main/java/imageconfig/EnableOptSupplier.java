/*
 * Supplies the enableOpt Boolean by reading LightenConfigs. It is the source for ImageConfig's
 * holder at property entry 18.
 */
package imageconfig;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;
import lighten.config.LightenConfigs;

final class EnableOptSupplier extends Lambda<Boolean> implements Function0<Boolean> {
    public static final EnableOptSupplier INSTANCE = new EnableOptSupplier();

    EnableOptSupplier() {
        super(0);
    }

    @Override
    public final Boolean invoke() {
        return LightenConfigs.INSTANCE.getEnableOpt();
    }
}
