/*
 * Sizes pooled bitmaps for Android O and reserves more memory when the source image uses a
 * wide-gamut color space; decoding is inherited.
 */
package app.decode;

import android.annotation.TargetApi;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.ColorSpace;
import android.os.Build;

import androidx.core.util.Pools;

import com.facebook.imagepipeline.memory.BitmapPool;
import com.facebook.imageutils.BitmapUtil;

@TargetApi(Build.VERSION_CODES.O)
public class BitmapDecoderApi26 extends AbstractBitmapDecoder {
    public BitmapDecoderApi26(
            final BitmapPool bitmapPool,
            final int maxNumThreads,
            final Pools.Pool decodeBuffers) {
        super(bitmapPool, maxNumThreads, decodeBuffers);
    }

    @Override
    public int getSizeInBytes(int width, int height, BitmapFactory.Options options) {
        // support incoming wide-gamut images
        if (usesWideGamut(options)) {
            // Eight bytes per pixel, the RGBA_F16 size, so 100x50 needs 40000 bytes instead of
            // 20000 for ARGB_8888.
            return width * height * 8;
        } else {
            return BitmapUtil.getSizeInByteForBitmap(width, height, options.inPreferredConfig);
        }
    }

    private static boolean usesWideGamut(BitmapFactory.Options options) {
        // outColorSpace comes from the bounds pass in createOptions; when it is null, the normal
        // size is used.
        final ColorSpace colorSpace = options.outColorSpace;

        return colorSpace != null &&
                colorSpace.isWideGamut() &&
                options.inPreferredConfig != Bitmap.Config.RGBA_F16;
    }
}
