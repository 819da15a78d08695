package im.lighten;

import com.ss.android.ugc.aweme.im.common.model.StickerType;

import imageconfig.ImageRequestBuilder;

/** The IM screens' settings of an image request: their caller id, and a sticker's kind. */
public final class IMLightenExtKt {
    private static final String IM_CALLER_ID = "im";

    private IMLightenExtKt() {
    }

    /** Marks the request as the IM screens' (callerId, default "im"). */
    public static ImageRequestBuilder applyImConfig(ImageRequestBuilder builder, String callerId) {
        return builder.callerId(callerId != null ? callerId : IM_CALLER_ID);
    }

    /** Kotlin default-argument bridge: bit 1 of mask takes callerId's default. */
    public static ImageRequestBuilder applyImConfig(ImageRequestBuilder builder, String callerId, int mask, Object marker) {
        return applyImConfig(builder, (mask & 1) != 0 ? null : callerId);
    }

    /** A sticker request: animated stickers play, static ones do not; the caller id names the sticker kind. */
    public static ImageRequestBuilder applyStickerType(ImageRequestBuilder builder, StickerType type) {
        builder.setAutoPlay(type == StickerType.ANIMATED_STICKER);
        return builder.callerId(type.getValue());
    }

    /** Shows the request, marked with the IM screens' cache tag (its caller id). */
    public static void displayWithCache(ImageRequestBuilder builder, String tag) {
        builder.callerId(tag != null ? tag : IM_CALLER_ID).display();
    }

    /** Kotlin default-argument bridge (its options after the tag are not used). */
    public static void displayWithCache(ImageRequestBuilder builder, String tag, Object listener, boolean option, Object extra, Object extra2, int mask, Object marker) {
        displayWithCache(builder, tag);
    }

    /** Shows a story's image, marked with the story tag (its caller id). */
    public static void applyStoryTag(ImageRequestBuilder builder, String tag, Object listener, boolean option, Object extra, Object extra2, int mask, Object marker) {
        displayWithCache(builder, tag);
    }
}
