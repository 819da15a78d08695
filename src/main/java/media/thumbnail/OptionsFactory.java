/*
 * Builds BitmapFactory.Options set to RGB_565, which stores each pixel in two bytes with no alpha
 * instead of four; the single INSTANCE serves as a lazy initializer for shared decode options.
 */
package media.thumbnail;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

final class OptionsFactory extends Lambda<BitmapFactory.Options> implements Function0<BitmapFactory.Options> {
    public static final OptionsFactory INSTANCE = new OptionsFactory();

    OptionsFactory() {
        super(0);
    }

    @Override
    public final BitmapFactory.Options invoke() {
        BitmapFactory.Options options = new BitmapFactory.Options();
        options.inPreferredConfig = Bitmap.Config.RGB_565;
        return options;
    }
}
