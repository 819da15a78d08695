/*
 * Supplies the enableFixInvalidRequest Boolean from LightenConfigs. It is the source for the
 * ImageConfig holder at property entry 28.
 */
package imageconfig;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;
import lighten.config.LightenConfigs;

final class EnableFixInvalidRequestSupplier extends Lambda<Boolean> implements Function0<Boolean> {
    public static final EnableFixInvalidRequestSupplier INSTANCE = new EnableFixInvalidRequestSupplier();

    EnableFixInvalidRequestSupplier() {
        super(0);
    }

    @Override
    public final Boolean invoke() {
        return LightenConfigs.INSTANCE.getEnableFixInvalidRequest();
    }
}
