/*
 * Blends two packed ARGB colors channel by channel. The constructor splits both colors into 8-bit
 * channels and stores the per-channel differences once, and interpolate scales those differences
 * by a fraction to build each in-between color.
 */
package app.gradient;

import android.graphics.Color;

public final class ColorInterpolator {

    private final int startAlpha;
    private final int startBlue;
    private final int startGreen;
    private final int startRed;
    private final int endAlpha;
    private final int endBlue;
    private final int endGreen;
    private final int endRed;
    private final int endColor;
    private final int startColor;

    private final int deltaAlpha;
    private final int deltaBlue;
    private final int deltaGreen;
    private final int deltaRed;

    public ColorInterpolator(int startColor, int endColor) {
        this.startColor = startColor;
        this.endColor = endColor;

        // Masking with 0xFF after the shift drops the sign bits that >> copies in when alpha is
        // 128 or more, so each channel lands in 0..255.
        startAlpha = (startColor >> 24) & 0xFF;
        startRed = (startColor >> 16) & 0xFF;
        startGreen = (startColor >> 8) & 0xFF;
        startBlue = (startColor >> 0) & 0xFF;

        endAlpha = (endColor >> 24) & 0xFF;
        endRed = (endColor >> 16) & 0xFF;
        endGreen = (endColor >> 8) & 0xFF;
        endBlue = (endColor >> 0) & 0xFF;

        deltaAlpha = endAlpha - startAlpha;
        deltaRed = endRed - startRed;
        deltaGreen = endGreen - startGreen;
        deltaBlue = endBlue - startBlue;
    }


    /**
     * d of 0 gives the start color and 1 gives the end color; each channel is start plus delta
     * times d, rounded by Math.rint (half to even), e.g. red from 0 to 255 at d = 0.5 gives 127.5,
     * rounded to 128.
     */
    public final int interpolate(double d) {
        return Color.argb((int) Math.rint(startAlpha + deltaAlpha * d),
                (int) Math.rint(startRed + deltaRed * d),
                (int) Math.rint(startGreen + deltaGreen * d),
                (int) Math.rint(startBlue + deltaBlue * d));
    }

}
