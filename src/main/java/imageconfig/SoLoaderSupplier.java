/*
 * Supplies the SoLoader from LightenConfigs. It is the source for ImageConfig's soLoader holder at
 * property entry 23.
 */
package imageconfig;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;
import lighten.config.LightenConfigs;

final class SoLoaderSupplier extends Lambda<SoLoader> implements Function0<SoLoader> {
    public static final SoLoaderSupplier INSTANCE = new SoLoaderSupplier();

    SoLoaderSupplier() {
        super(0);
    }

    @Override
    public final SoLoader invoke() {
        return LightenConfigs.INSTANCE.getSoLoader();
    }
}
