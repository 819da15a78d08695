package gif;

import android.graphics.Bitmap;

/**
 * How an animated image (a GIF) is shown: its size, bitmap format, whether it plays, and for one
 * that does not, whether its last frame or its first is shown.
 */
public final class GifOptions {
    private final int width;
    private final int height;
    private final boolean autoPlay;
    private final boolean animated;
    private final boolean useLastFrame;
    private final Bitmap.Config bitmapConfig;

    private GifOptions(Builder builder) {
        this.width = builder.width;
        this.height = builder.height;
        this.autoPlay = builder.autoPlay;
        this.animated = builder.animated;
        this.useLastFrame = builder.useLastFrame;
        this.bitmapConfig = builder.bitmapConfig;
    }

    public int getWidth() {
        return width;
    }

    public int getHeight() {
        return height;
    }

    /** Plays on its own once loaded: autoPlay, and animation not disabled. */
    public boolean isPlaying() {
        return autoPlay && animated;
    }

    public boolean isUseLastFrame() {
        return useLastFrame;
    }

    public Bitmap.Config getBitmapConfig() {
        return bitmapConfig;
    }

    public static final class Builder {
        private int width;
        private int height;
        private boolean autoPlay;
        private boolean animated = true;
        private boolean useLastFrame;
        private Bitmap.Config bitmapConfig = Bitmap.Config.ARGB_8888;

        public Builder setWidth(int width) {
            this.width = width;
            return this;
        }

        public Builder setHeight(int height) {
            this.height = height;
            return this;
        }

        public Builder setAutoPlay(boolean autoPlay) {
            this.autoPlay = autoPlay;
            return this;
        }

        public Builder setAnimated(boolean animated) {
            this.animated = animated;
            return this;
        }

        public Builder setUseLastFrame(boolean useLastFrame) {
            this.useLastFrame = useLastFrame;
            return this;
        }

        public Builder setBitmapConfig(Bitmap.Config bitmapConfig) {
            this.bitmapConfig = bitmapConfig;
            return this;
        }

        /** Shows a still frame instead of playing. */
        public Builder disableAnimation() {
            this.animated = false;
            return this;
        }

        public GifOptions build() {
            return new GifOptions(this);
        }
    }
}
