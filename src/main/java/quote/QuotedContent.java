package quote;

import android.graphics.drawable.Drawable;
import android.net.Uri;

import com.ss.android.ugc.aweme.base.model.UrlModel;

import app.drawable.BadgeBuilder;
import gif.GifOptions;
import imageconfig.ImageRequestBuilder;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.DefaultConstructorMarker;
import ui.text2.UiText;

/**
 * What the quoted-message area shows for the quoted message: nothing, a text line, or a media
 * cover (a remote image, a local placeholder image, a drawable or a resource background) with its
 * size, corner radius, optional badge icon and overlay.
 */
public abstract class QuotedContent {
    QuotedContent() {
    }

    /** Nothing is quoted. */
    public static final class EmptyContent extends QuotedContent {
        public static final EmptyContent INSTANCE = new EmptyContent();

        private EmptyContent() {
        }
    }

    /** The quoted message as one line of text. */
    public static final class TextContent2 extends QuotedContent {
        private final UiText text;

        public TextContent2(UiText text) {
            this.text = text;
        }

        public final UiText getText() {
            return text;
        }

        @Override
        public boolean equals(Object other) {
            return other instanceof TextContent2 && java.util.Objects.equals(text, ((TextContent2) other).text);
        }

        @Override
        public int hashCode() {
            return text == null ? 0 : text.hashCode();
        }

        @Override
        public String toString() {
            return "TextContent2(text=" + text + ")";
        }
    }

    /** A media cover of the given size in pixels. */
    public abstract static class MediaContent extends QuotedContent {
        private final Function1<BadgeBuilder, Unit> iconBuilderBlock;
        private final int height;
        private final int width;
        private final Integer cornerRadius;
        private final boolean flipped;
        private final Integer backgroundRes;

        MediaContent(Function1<BadgeBuilder, Unit> iconBuilderBlock, int height, int width, Integer cornerRadius,
                boolean flipped, Integer backgroundRes) {
            this.iconBuilderBlock = iconBuilderBlock;
            this.height = height;
            this.width = width;
            this.cornerRadius = cornerRadius;
            this.flipped = flipped;
            this.backgroundRes = backgroundRes;
        }

        /** Builds the badge icon shown over the cover, or null for none. */
        public final Function1<BadgeBuilder, Unit> getIconBuilderBlock() {
            return iconBuilderBlock;
        }

        public final int getHeight() {
            return height;
        }

        public final int getWidth() {
            return width;
        }

        public final Integer getCornerRadius() {
            return cornerRadius;
        }

        /** Mirrored horizontally (a front-camera picture); a content type may decide it itself (isFlip). */
        public final boolean isFlipped() {
            return isFlip();
        }

        public boolean isFlip() {
            return flipped;
        }

        /** The overlay drawn over the cover, or null for none. */
        public final Integer getBackgroundRes() {
            return backgroundRes;
        }

        /** A remote image loaded through the image loader. */
        public static class ImageCover extends MediaContent {
            private final UrlModel imageModel;
            private final Integer placeholderRes;
            private final Integer coverBackgroundRes;
            private final Function1<ImageRequestBuilder, ImageRequestBuilder> configBlock;

            public ImageCover(UrlModel imageModel, Integer placeholderRes, Integer coverBackgroundRes,
                    Function1<ImageRequestBuilder, ImageRequestBuilder> configBlock, Function1<BadgeBuilder, Unit> iconBuilderBlock,
                    int height, int width, Integer cornerRadius, boolean flipped, Integer backgroundRes) {
                super(iconBuilderBlock, height, width, cornerRadius, flipped, backgroundRes);
                this.imageModel = imageModel;
                this.placeholderRes = placeholderRes;
                this.coverBackgroundRes = coverBackgroundRes;
                this.configBlock = configBlock;
            }

            /**
             * Kotlin default-argument bridge: each set bit of mask (1 << index) takes that
             * parameter's default (null, or false for flipped, 0 for the sizes).
             */
            public ImageCover(UrlModel imageModel, Integer placeholderRes, Integer coverBackgroundRes,
                    Function1 configBlock, Function1 iconBuilderBlock, int height, int width, Integer cornerRadius,
                    boolean flipped, Integer backgroundRes, int mask, DefaultConstructorMarker marker) {
                this(imageModel,
                        (mask & 2) != 0 ? null : placeholderRes,
                        (mask & 4) != 0 ? null : coverBackgroundRes,
                        (mask & 8) != 0 ? null : configBlock,
                        (mask & 16) != 0 ? null : iconBuilderBlock,
                        (mask & 32) != 0 ? 0 : height,
                        (mask & 64) != 0 ? 0 : width,
                        (mask & 128) != 0 ? null : cornerRadius,
                        (mask & 256) != 0 ? false : flipped,
                        (mask & 512) != 0 ? null : backgroundRes);
            }

            public final UrlModel getImageModel() {
                return imageModel;
            }

            /** Shown while loading and when the load fails. */
            public final Integer getPlaceholderRes() {
                return placeholderRes;
            }

            public final Integer getCoverBackgroundRes() {
                return coverBackgroundRes;
            }

            /** Adjusts the image request (size, blur...), or null. */
            public final Function1<ImageRequestBuilder, ImageRequestBuilder> getConfigBlock() {
                return configBlock;
            }
        }

        /** A remote animated image (a GIF), shown as its GIF options say. */
        public static class AnimatedImage extends MediaContent {
            private final UrlModel imageModel;
            private final Integer placeholderRes;
            private final Function1<GifOptions.Builder, GifOptions.Builder> configBlock;

            public AnimatedImage(UrlModel imageModel, Integer placeholderRes, Function1<GifOptions.Builder, GifOptions.Builder> configBlock,
                    Function1<BadgeBuilder, Unit> iconBuilderBlock, int height, int width, Integer cornerRadius, boolean flipped,
                    Integer backgroundRes) {
                super(iconBuilderBlock, height, width, cornerRadius, flipped, backgroundRes);
                this.imageModel = imageModel;
                this.placeholderRes = placeholderRes;
                this.configBlock = configBlock;
            }

            /** Kotlin default-argument bridge, as ImageCover's (bit 1 << index takes that parameter's default). */
            public AnimatedImage(UrlModel imageModel, Integer placeholderRes, Function1 configBlock, Function1 iconBuilderBlock,
                    int height, int width, Integer cornerRadius, boolean flipped, Integer backgroundRes, int mask, DefaultConstructorMarker marker) {
                this(imageModel,
                        (mask & 2) != 0 ? null : placeholderRes,
                        (mask & 4) != 0 ? null : configBlock,
                        (mask & 8) != 0 ? null : iconBuilderBlock,
                        (mask & 16) != 0 ? 0 : height,
                        (mask & 32) != 0 ? 0 : width,
                        (mask & 64) != 0 ? null : cornerRadius,
                        (mask & 128) != 0 ? false : flipped,
                        (mask & 256) != 0 ? null : backgroundRes);
            }

            public final UrlModel getImageModel() {
                return imageModel;
            }

            public final Integer getPlaceholderRes() {
                return placeholderRes;
            }

            /** The GIF options of the load: what the config block makes of a fresh builder. */
            public final GifOptions getGifOptions() {
                GifOptions.Builder builder = new GifOptions.Builder();
                return (configBlock != null ? configBlock.invoke(builder) : builder).build();
            }
        }

        /** A local image by URI (a picture not sent yet). */
        public static class PlaceholderImage extends MediaContent {
            private final Uri uri;
            private final Integer placeholderRes;
            @SuppressWarnings("rawtypes")
            private final Function1 configBlock;

            @SuppressWarnings("rawtypes")
            public PlaceholderImage(Uri uri, Integer placeholderRes, Function1 configBlock, Function1<BadgeBuilder, Unit> iconBuilderBlock,
                    int height, int width, Integer cornerRadius, boolean flipped, Integer backgroundRes) {
                super(iconBuilderBlock, height, width, cornerRadius, flipped, backgroundRes);
                this.uri = uri;
                this.placeholderRes = placeholderRes;
                this.configBlock = configBlock;
            }

            public final Uri getUri() {
                return uri;
            }

            public final Integer getPlaceholderRes() {
                return placeholderRes;
            }

            /** Adjusts the image config builder, or null. */
            @SuppressWarnings("rawtypes")
            public final Function1 getConfigBlock() {
                return configBlock;
            }
        }

        /** A drawable as the cover. */
        public static class DrawableBackground extends MediaContent {
            private final Drawable drawable;

            public DrawableBackground(Drawable drawable, Function1<BadgeBuilder, Unit> iconBuilderBlock, int height, int width,
                    Integer cornerRadius, boolean flipped, Integer backgroundRes) {
                super(iconBuilderBlock, height, width, cornerRadius, flipped, backgroundRes);
                this.drawable = drawable;
            }

            public final Drawable getDrawable() {
                return drawable;
            }
        }

        /** A drawable resource as the cover. */
        public static class ResourceBackground extends MediaContent {
            private final int resId;

            public ResourceBackground(int resId, Function1<BadgeBuilder, Unit> iconBuilderBlock, int height, int width,
                    Integer cornerRadius, boolean flipped, Integer backgroundRes) {
                super(iconBuilderBlock, height, width, cornerRadius, flipped, backgroundRes);
                this.resId = resId;
            }

            public final int getResId() {
                return resId;
            }
        }
    }

    /**
     * The kind of media a quote stands for when its picture can't be had: toPlaceholder() gives the
     * quote's placeholder cover (a video's with the play badge).
     */
    public enum PlaceholderType {
        VIDEO(message.ui.MessageUtilsKt.bubbleStyleBlock()),
        STICKER(null),
        PHOTO(null);

        private final Function1<BadgeBuilder, Unit> badge;

        PlaceholderType(Function1<BadgeBuilder, Unit> badge) {
            this.badge = badge;
        }

        public QuotedContent toPlaceholder() {
            return new MediaContent.ResourceBackground(res.QuoteResources.placeholder, badge,
                    kotlin.math.MathKt.roundToInt(util.DimensionUtils.dpToPx(120)), kotlin.math.MathKt.roundToInt(util.DimensionUtils.dpToPx(90)),
                    kotlin.math.MathKt.roundToInt(util.DimensionUtils.dpToPx(10)), false, null);
        }
    }
}
