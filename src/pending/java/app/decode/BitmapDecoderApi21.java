/*
 * Decoder for Lollipop and later that sizes pooled bitmaps with BitmapUtil from width, height and
 * the preferred config; all decoding is inherited.
 */
package app.decode;

import android.annotation.TargetApi;
import android.graphics.BitmapFactory;
import android.os.Build;

import androidx.core.util.Pools;

import com.facebook.imagepipeline.memory.BitmapPool;
import com.facebook.imageutils.BitmapUtil;

@TargetApi(Build.VERSION_CODES.LOLLIPOP)
public class BitmapDecoderApi21 extends AbstractBitmapDecoder {

    public BitmapDecoderApi21(BitmapPool bitmapPool, int maxNumThreads, Pools.Pool decodeBuffers) {
        super(bitmapPool, maxNumThreads, decodeBuffers);
    }

    @Override
    public int getSizeInBytes(int width, int height, BitmapFactory.Options options) {
        // For example, 100x50 in ARGB_8888, at four bytes per pixel, needs 20000 bytes.
        return BitmapUtil.getSizeInByteForBitmap(width, height, options.inPreferredConfig);
    }
}
