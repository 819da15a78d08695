/*
 * Supplies the Android Bitmap.Config that LightenConfigs reports. ImageConfig's bitmapConfig
 * holder is built from this shared, field-free singleton.
 */
package imageconfig;

import android.graphics.Bitmap;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;
import lighten.config.LightenConfigs;

final class BitmapConfigSupplier extends Lambda<Bitmap.Config> implements Function0<Bitmap.Config> {
    public static final BitmapConfigSupplier INSTANCE = new BitmapConfigSupplier();

    BitmapConfigSupplier() {
        super(0);
    }

    @Override
    public final Bitmap.Config invoke() {
        return LightenConfigs.INSTANCE.getBitmapConfig();
    }
}
