/*
 * Supplies the Boolean from LightenConfigs.isLocalTest. It is the source for the ImageConfig
 * holder named isLocalTest.
 */
package imageconfig;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;
import lighten.config.LightenConfigs;

final class LocalTestSupplier extends Lambda<Boolean> implements Function0<Boolean> {
    public static final LocalTestSupplier INSTANCE = new LocalTestSupplier();

    LocalTestSupplier() {
        super(0);
    }

    @Override
    public final Boolean invoke() {
        return LightenConfigs.INSTANCE.isLocalTest();
    }
}
