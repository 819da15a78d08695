/*
 * Converts between pixel coordinates and normalized coordinates in [-1, 1]; y is flipped so that
 * pixel row 0 maps to +1, and each toPixel method inverts the matching toNormalized method.
 */
package app.util.coords;

public final class ViewportMath {
    public static final float toNormalizedX(float pixelX, int width) {
        // Example: width 800 and pixel 200 give 400 / 800 - 1 = -0.5. Width 0 yields an infinite
        // or NaN result from float division rather than an exception.
        return (2.0F * pixelX / (float) width) - 1.0F;
    }

    public static final float toNormalizedY(float pixelY, int height) {
        return 1.0F - (2.0F * pixelY / (float) height);
    }

    public static final float toPixelX(float normalizedX, int width) {
        return (normalizedX + 1.0F) / 2.0F * (float) width;
    }

    public static final float toPixelY(float normalizedY, int height) {
        return (1.0F - normalizedY) / 2.0F * (float) height;
    }
}
