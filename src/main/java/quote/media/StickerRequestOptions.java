/*
 * Sets up a sticker image request from the sticker type string alone. It compares that string with
 * the decimal text of StickerCategory values to choose the bitmap format, the animation flag and
 * the cache choice. It also copies the cookie setting from LoadImagesNoCookiesConfig. The builder
 * returned by withCacheChoice is the result.
 */
package quote.media;

import android.graphics.Bitmap;

import app.sticker.preshown.StickerCategory;

import com.ss.android.ugc.aweme.im.common.model.StickerType;

import dm.config.LoadImagesNoCookiesConfig;

import im.lighten.IMLightenExtKt;

import imageconfig.ImageRequestBuilder;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

final class StickerRequestOptions extends Lambda<ImageRequestBuilder> implements Function1<ImageRequestBuilder, ImageRequestBuilder> {
    final String $stickerType;

    StickerRequestOptions(String stickerType) {
        super(1);
        this.$stickerType = stickerType;
    }

    @Override
    public final ImageRequestBuilder invoke(ImageRequestBuilder imageRequestBuilder) {
        imageRequestBuilder.setNoCookies(LoadImagesNoCookiesConfig.isEnabled());
        String type = this.$stickerType;
        boolean animated = true;
        // Static, animated and AI emoji stickers keep an alpha channel.
        Bitmap.Config config = Bitmap.Config.ARGB_8888;
        // Any other type falls back to RGB_565, including null or an unknown string. A match needs
        // the exact text of the category value.
        if (!(Intrinsics.areEqual(type, String.valueOf(StickerCategory.STATIC.getValue())) || Intrinsics.areEqual(type, String.valueOf(StickerCategory.ANIMATED.getValue())) || Intrinsics.areEqual(type, String.valueOf(StickerCategory.SELVIRIO_STICKER_STATIC.getValue())))) {
            config = Bitmap.Config.RGB_565;
        }
        // Animation stays on only for ANIMATED, VIDEO_STICKER_ANIMATED and GIPHY. For example,
        // GIPHY gives RGB_565 but animated, while STATIC gives ARGB_8888 but static.
        if (!Intrinsics.areEqual(this.$stickerType, String.valueOf(StickerCategory.ANIMATED.getValue())) && !Intrinsics.areEqual(this.$stickerType, String.valueOf(StickerCategory.VIDEO_STICKER_ANIMATED.getValue())) && !Intrinsics.areEqual(this.$stickerType, String.valueOf(StickerCategory.GIPHY.getValue()))) {
            animated = false;
        }
        imageRequestBuilder.setAnimated(animated);
        imageRequestBuilder.setBitmapConfig(config);
        // The animation flag also selects the cache choice, ANIMATED_STICKER or STATIC_STICKER.
        return IMLightenExtKt.withCacheChoice(imageRequestBuilder, animated ? StickerType.ANIMATED_STICKER : StickerType.STATIC_STICKER);
    }
}
