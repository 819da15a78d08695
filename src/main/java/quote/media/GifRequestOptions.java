/*
 * Configures a GIF load builder for a quoted GIF. Every call turns on autoplay and ARGB_8888
 * bitmaps, and applies the captured height, width and animation flag. Only for a static GIF does
 * it also add the last-frame choice and disable animation. QuotedGif builds one of these from its
 * own constructor values.
 */
package quote.media;

import android.graphics.Bitmap;

import gif.GifOptions;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

final class GifRequestOptions extends Lambda<GifOptions.Builder> implements Function1<GifOptions.Builder, GifOptions.Builder> {
    final int $gifHeight;
    final int $gifWidth;
    final boolean $isAnimated;
    final boolean $isUseLastFrame;

    GifRequestOptions(int gifHeight, int gifWidth, boolean isAnimated, boolean isUseLastFrame) {
        super(1);
        this.$gifHeight = gifHeight;
        this.$gifWidth = gifWidth;
        this.$isAnimated = isAnimated;
        this.$isUseLastFrame = isUseLastFrame;
    }

    @Override
    public final GifOptions.Builder invoke(GifOptions.Builder builder) {
        builder.setAutoPlay(true);
        builder.setBitmapConfig(Bitmap.Config.ARGB_8888);
        builder.setHeight(this.$gifHeight);
        builder.setWidth(this.$gifWidth);
        builder.setAnimated(this.$isAnimated);
        // A non-animated gif shows a single frame only.
        if (!this.$isAnimated) {
            // setUseLastFrame is reached only on this static path, so for an animated GIF the
            // captured isUseLastFrame value has no effect.
            builder.setUseLastFrame(this.$isUseLastFrame);
            builder.disableAnimation();
        }
        return builder;
    }
}
