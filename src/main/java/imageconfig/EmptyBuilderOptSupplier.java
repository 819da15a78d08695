/*
 * Supplies the emptyBuilderOpt Boolean from LightenConfigs. It is the source for a holder that
 * ImageConfig exposes only through a getter.
 */
package imageconfig;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;
import lighten.config.LightenConfigs;

final class EmptyBuilderOptSupplier extends Lambda<Boolean> implements Function0<Boolean> {
    public static final EmptyBuilderOptSupplier INSTANCE = new EmptyBuilderOptSupplier();

    EmptyBuilderOptSupplier() {
        super(0);
    }

    @Override
    public final Boolean invoke() {
        return LightenConfigs.INSTANCE.getEmptyBuilderOpt();
    }
}
