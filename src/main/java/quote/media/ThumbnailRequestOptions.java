/*
 * Applies an optional ImageTransform to an image request for QuotedThumbnail. With a null
 * transform the builder comes back untouched, and no cookie, cache or scale settings are made
 * here, unlike the picture and video options.
 */
package quote.media;

import imageconfig.ImageRequestBuilder;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

import provider.ImageTransform;

final class ThumbnailRequestOptions extends Lambda<ImageRequestBuilder> implements Function1<ImageRequestBuilder, ImageRequestBuilder> {
    final ImageTransform $imgTransform;

    ThumbnailRequestOptions(ImageTransform imgTransform) {
        super(1);
        this.$imgTransform = imgTransform;
    }

    @Override
    public final ImageRequestBuilder invoke(ImageRequestBuilder imageRequestBuilder) {
        ImageTransform imgTransform = this.$imgTransform;
        if (imgTransform != null) {
            imageRequestBuilder.setImageTransform(imgTransform);
        }
        return imageRequestBuilder;
    }
}
