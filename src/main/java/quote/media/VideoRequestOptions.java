/*
 * Sets up a request for a quoted video's cover image with the same steps as PictureRequestOptions.
 * Cookies stay allowed and the default cache choice is applied. A BlurPostprocessor built with 20
 * is added only when masked. The image is center-cropped, and the builder returned by
 * actualImageScaleType is handed back.
 */
package quote.media;

import com.ss.android.ugc.aweme.im.common.model.StickerType;
import im.lighten.IMLightenExtKt;

import image.BlurPostprocessor;
import imageconfig.ImageRequestBuilder;
import image.ScaleType;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

final class VideoRequestOptions extends Lambda<ImageRequestBuilder> implements Function1<ImageRequestBuilder, ImageRequestBuilder> {
    final boolean $isMasked;

    VideoRequestOptions(boolean isMasked) {
        super(1);
        this.$isMasked = isMasked;
    }

    @Override
    public final ImageRequestBuilder invoke(ImageRequestBuilder imageRequestBuilder) {
        imageRequestBuilder.setNoCookies(false);
        IMLightenExtKt.withCacheChoice(imageRequestBuilder, StickerType.DEFAULT);
        if (this.$isMasked) {
            imageRequestBuilder.setPostprocessor(new BlurPostprocessor(20));
        }
        ImageRequestBuilder result = imageRequestBuilder.actualImageScaleType(ScaleType.CENTER_CROP);
        return result;
    }
}
