/*
 * On Android P and SDK 29, when a WebP bitmap factory is available, resizes the pooled bitmap and
 * decodes through that factory. Otherwise, or when the factory returns null, BitmapFactory decodes
 * instead. Sizing is inherited unchanged.
 */
package app.decode;

import android.annotation.TargetApi;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Build;

import androidx.core.util.Pools;

import com.facebook.common.webp.WebpBitmapFactory;
import com.facebook.common.webp.WebpSupportStatus;
import com.facebook.imagepipeline.memory.BitmapPool;

import java.io.InputStream;

@TargetApi(Build.VERSION_CODES.P)
public class BitmapDecoderApi28 extends BitmapDecoderApi26 {

    private final WebpBitmapFactory platformDecoder;

    public BitmapDecoderApi28(
            final BitmapPool bitmapPool,
            final int maxNumThreads,
            final Pools.Pool decodeBuffers) {
        super(bitmapPool, maxNumThreads, decodeBuffers);
        // May be null, in which case only BitmapFactory is used.
        platformDecoder = WebpSupportStatus.loadWebpBitmapFactoryIfExists();
    }

    @Override
    protected Bitmap decodeStream(InputStream is, BitmapFactory.Options options, int width, int height, Bitmap bitmap){
        Bitmap decodedBitmap = null;
        boolean mustUseApi28Decoder = (Build.VERSION.SDK_INT == Build.VERSION_CODES.P
                || Build.VERSION.SDK_INT == 29) && platformDecoder != null;
        if (mustUseApi28Decoder) {
            // Resized first so the pooled bitmap set as inBitmap matches the target dimensions and
            // config.
            bitmap.reconfigure(width, height, options.inPreferredConfig);
            decodedBitmap = platformDecoder.decodeStream(is, null, options);
        }
        // Covers other SDK levels, a missing factory and a null result from the factory.
        if (decodedBitmap == null) {
            decodedBitmap = BitmapFactory.decodeStream(is, null, options);
        }
        return decodedBitmap;
    }

    @Override
    public int getSizeInBytes(int width, int height, BitmapFactory.Options options) {
        return super.getSizeInBytes(width, height, options);
    }
}
