/*
 * Reads the bitmap pool's maximum size from LightenConfigs as a primitive int in maxPoolSize. The
 * raw invoke boxes that int to an Integer so a ValueHolder can keep it.
 */
package imageconfig;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;
import lighten.config.LightenConfigs;

final class BitmapPoolMaxPoolSizeSupplier extends Lambda implements Function0 {
    public static final BitmapPoolMaxPoolSizeSupplier INSTANCE = new BitmapPoolMaxPoolSizeSupplier();

    BitmapPoolMaxPoolSizeSupplier() {
        super(0);
    }

    @Override
    public Object invoke() {
        return maxPoolSize();
    }

    public final int maxPoolSize() {
        return LightenConfigs.INSTANCE.getBitmapPoolMaxPoolSize();
    }
}
