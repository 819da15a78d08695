/*
 * Supplies the trimMemory Boolean from LightenConfigs. It is the source for ImageConfig's holder
 * at property entry 22.
 */
package imageconfig;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;
import lighten.config.LightenConfigs;

final class TrimMemorySupplier extends Lambda<Boolean> implements Function0<Boolean> {
    public static final TrimMemorySupplier INSTANCE = new TrimMemorySupplier();

    TrimMemorySupplier() {
        super(0);
    }

    @Override
    public final Boolean invoke() {
        return LightenConfigs.INSTANCE.getTrimMemory();
    }
}
