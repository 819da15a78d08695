/*
 * Sets up an image request for a quoted picture: cookies stay allowed, the default cache choice is
 * applied, and only masked pictures get a BlurPostprocessor built with 20. The image is then
 * center-cropped, and the builder returned by actualImageScaleType is handed back.
 * VideoRequestOptions runs the same steps in the same order.
 */
package quote.media;

import com.ss.android.ugc.aweme.im.common.model.StickerType;
import im.lighten.IMLightenExtKt;

import image.BlurPostprocessor;
import imageconfig.ImageRequestBuilder;
import image.ScaleType;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

final class PictureRequestOptions extends Lambda<ImageRequestBuilder> implements Function1<ImageRequestBuilder, ImageRequestBuilder> {
    final boolean $isMasked;

    PictureRequestOptions(boolean isMasked) {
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
