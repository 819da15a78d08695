/*
 * Supplies the splitMemoryCacheEnabled Boolean from LightenConfigs. ImageConfig exposes this value
 * only through getSplitMemoryCacheEnabled, without a setter.
 */
package imageconfig;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;
import lighten.config.LightenConfigs;

final class SplitMemoryCacheEnabledSupplier extends Lambda<Boolean> implements Function0<Boolean> {
    public static final SplitMemoryCacheEnabledSupplier INSTANCE = new SplitMemoryCacheEnabledSupplier();

    SplitMemoryCacheEnabledSupplier() {
        super(0);
    }

    @Override
    public final Boolean invoke() {
        return LightenConfigs.INSTANCE.getSplitMemoryCacheEnabled();
    }
}
