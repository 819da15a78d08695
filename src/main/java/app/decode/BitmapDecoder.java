package app.decode;

import android.graphics.Bitmap;
import android.graphics.Rect;

import com.facebook.common.references.CloseableReference;
import com.facebook.imagepipeline.image.EncodedImage;

/**
 * Decodes EncodedImage data into a CloseableReference that owns the bitmap.
 */
public interface BitmapDecoder {
    /**
     * A null regionToDecode decodes the whole image. supportsSrgbColorSpace asks for sRGB output
     * on API 26 and above.
     */
    CloseableReference<Bitmap> decode(
            EncodedImage encodedImage,
            Bitmap.Config bitmapConfig,
            Rect regionToDecode,
            boolean supportsSrgbColorSpace);

    /**
     * Decodes at most {@code length} bytes of the encoded image, appending a JPEG end-of-image
     * marker when the data is not complete at that length.
     *
     * @param encodedImage the encoded image
     * @param bitmapConfig the Bitmap.Config used to create the decoded Bitmap
     * @param length the number of bytes of the encoded image to decode
     * @return a {@link CloseableReference} containing the decoded bitmap
     */
    CloseableReference<Bitmap> decodeSampled(
            EncodedImage encodedImage,
            Bitmap.Config bitmapConfig,
            Rect regionToDecode,
            int length,
            boolean supportsSrgbColorSpace);

}
