/*
 * Unchecked decode failure that carries the encoded image being decoded, so handlers can inspect
 * its source.
 */
package image.scan;

import com.facebook.imagepipeline.image.EncodedImage;

public class ImageDecodeException extends RuntimeException {
    private final EncodedImage mSourceImage;

    public ImageDecodeException(String message, EncodedImage o) {
        super(message);
        mSourceImage = o;
    }

    public EncodedImage getSourceImage() {
        return mSourceImage;
    }
}
