/*
 * Supplies the fixAttachEnable Boolean from LightenConfigs. ImageConfig exposes this value only
 * through getFixAttachEnable, which has no setter.
 */
package imageconfig;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;
import lighten.config.LightenConfigs;

final class FixAttachEnableSupplier extends Lambda<Boolean> implements Function0<Boolean> {
    public static final FixAttachEnableSupplier INSTANCE = new FixAttachEnableSupplier();

    FixAttachEnableSupplier() {
        super(0);
    }

    @Override
    public final Boolean invoke() {
        return LightenConfigs.INSTANCE.getFixAttachEnable();
    }
}
