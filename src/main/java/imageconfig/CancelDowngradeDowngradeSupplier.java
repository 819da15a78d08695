/*
 * Supplies the Boolean that LightenConfigs.getCancelDowngrade returns. It is the source for
 * ImageConfig's holder named cancelDowngradeDowngrade.
 */
package imageconfig;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;
import lighten.config.LightenConfigs;

final class CancelDowngradeDowngradeSupplier extends Lambda<Boolean> implements Function0<Boolean> {
    public static final CancelDowngradeDowngradeSupplier INSTANCE = new CancelDowngradeDowngradeSupplier();

    CancelDowngradeDowngradeSupplier() {
        super(0);
    }

    @Override
    public final Boolean invoke() {
        return LightenConfigs.INSTANCE.getCancelDowngrade();
    }
}
