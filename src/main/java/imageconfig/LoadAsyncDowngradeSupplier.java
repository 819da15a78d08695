/*
 * Supplies the loadAsyncDowngrade Boolean by reading LightenConfigs each time invoke runs. It is
 * the source for ImageConfig's holder at property entry 30.
 */
package imageconfig;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;
import lighten.config.LightenConfigs;

final class LoadAsyncDowngradeSupplier extends Lambda<Boolean> implements Function0<Boolean> {
    public static final LoadAsyncDowngradeSupplier INSTANCE = new LoadAsyncDowngradeSupplier();

    LoadAsyncDowngradeSupplier() {
        super(0);
    }

    @Override
    public final Boolean invoke() {
        return LightenConfigs.INSTANCE.getLoadAsyncDowngrade();
    }
}
