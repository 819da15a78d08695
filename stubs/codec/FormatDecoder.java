// Stand-in for the Lighten image loader SDK's decoder of its own image format: decodes through the platform's
// BitmapFactory into a static bitmap (the SDK's own decoding is not here).
package codec;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;

import com.facebook.imagepipeline.bitmaps.SimpleBitmapReleaser;
import com.facebook.imageformat.ImageFormat;
import com.facebook.imagepipeline.common.ImageDecodeOptions;
import com.facebook.imagepipeline.decoder.DecodeException;
import com.facebook.imagepipeline.decoder.ImageDecoder;
import com.facebook.imagepipeline.image.CloseableImage;
import com.facebook.imagepipeline.image.CloseableStaticBitmap;
import com.facebook.imagepipeline.image.EncodedImage;
import com.facebook.imagepipeline.image.QualityInfo;

public final class FormatDecoder implements ImageDecoder {
    public static final ImageFormat FORMAT = new ImageFormat("LIGHTEN_FORMAT", null);

    @Override
    public CloseableImage decode(EncodedImage encodedImage, int length, QualityInfo qualityInfo,
            ImageDecodeOptions options) {
        Bitmap bitmap = BitmapFactory.decodeStream(encodedImage.getInputStream());
        if (bitmap == null) {
            throw new DecodeException("image could not be decoded", encodedImage);
        }
        return new CloseableStaticBitmap(bitmap, SimpleBitmapReleaser.getInstance(), qualityInfo,
                encodedImage.getRotationAngle());
    }
}
