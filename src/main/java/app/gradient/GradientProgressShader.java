/*
 * Builds the LinearGradient for one segment of a progress track, running along the y axis from 0
 * to the segment length. Colors go from startColor to middleColor up to the progress threshold and
 * from middleColor to endColor beyond it. setProgress stores a fraction, the threshold is that
 * fraction times totalWidth, and createShader picks the left, middle or right builder by where the
 * segment lies against the threshold. The builders fill reused arrays, from which createShader
 * then reads the segment's far-end color to tint the indicator.
 */
package app.gradient;

import android.graphics.LinearGradient;
import android.graphics.Shader;
import android.view.View;
import android.widget.ImageView;

public final class GradientProgressShader implements ProgressShader {

    private final float totalWidth;
    private final int startColor;
    private final int middleColor;
    private final int endColor;

    /**
     * Fraction of totalWidth; 0.4 on a width of 100 puts the threshold at 40.
     */
    private double progress;

    private final ColorInterpolator leftInterpolator;
    private final ColorInterpolator rightInterpolator;

    private final int[] leftColors;
    private final float[] leftPositions;

    private final int[] rightColors;
    private final float[] rightPositions;

    public GradientProgressShader(float totalWidth, int startColor, int middleColor, int endColor) {
        this.totalWidth = totalWidth;
        this.startColor = startColor;
        this.middleColor = middleColor;
        this.endColor = endColor;

        this.leftInterpolator = new ColorInterpolator(startColor, middleColor);
        this.rightInterpolator = new ColorInterpolator(middleColor, endColor);
        this.leftColors = new int[2];
        this.leftPositions = new float[2];

        this.rightColors = new int[3];
        this.rightPositions = new float[3];
    }

    @Override
    public void setProgress(double progress) {
        this.progress = progress;
    }

    private final double getThresholdPosition() {
        return progress * totalWidth;
    }

    /**
     * value is where the segment starts on the track and width is its length; with threshold 40,
     * value 10 and width 20 end at 30 (left), value 30 and width 20 cross 40 (middle), and value
     * 50 is right.
     */
    @Override
    public Shader createShader(float width, double value) {
        if (value < getThresholdPosition()) {
            if ((value + width) < getThresholdPosition()) {
                Shader shader = createLeftGradient(value, width);
                // Read only after the builder has written the array; in every branch the element
                // read holds the segment's end color.
                this.updateIndicatorColor(this.leftColors[1]);
                return shader;
            } else {
                Shader shader = this.createMiddleGradient(value, width);
                this.updateIndicatorColor(this.rightColors[2]);
                return shader;
            }
        } else {
            Shader shader = this.createRightGradient(value, width);
            this.updateIndicatorColor(this.leftColors[1]);
            return shader;
        }
    }

    private ImageView indicator;

    /**
     * Tints the indicator only when one is set and currently VISIBLE; otherwise the color is
     * dropped.
     */
    private final void updateIndicatorColor(int color) {
        boolean b = false;
        if (indicator != null) {
            ImageView imageView = this.indicator;
            if (imageView != null && imageView.getVisibility() == View.VISIBLE) {
                b = true;
            }

            if (b) {
                ImageView imageView2 = this.indicator;
                if (imageView2 != null) {
                    imageView2.setColorFilter(color);
                }
            }
        }
    }

    /**
     * Maps the segment's ends to fractions of the threshold, so value 10, width 20 and threshold
     * 40 blend at 0.25 and 0.75. A segment starting before 0 keeps startColor up to the stop at
     * |value|/width where the track begins, e.g. value -10 and width 40 put that stop at 0.25.
     */
    private final LinearGradient createLeftGradient(double originPosition, float max) {
        boolean a = originPosition < 0;
        double startPosition = originPosition / this.getThresholdPosition();
        double endPosition = (originPosition + max) / this.getThresholdPosition();

        this.leftColors[0] = a ? this.startColor : this.leftInterpolator.interpolate(startPosition);
        this.leftColors[1] = this.leftInterpolator.interpolate(endPosition);
        this.leftPositions[0] = a ? (float) (Math.abs(originPosition) / max) : 0.0F;
        this.leftPositions[1] = 1.0F;

        return new LinearGradient(0.0F, 0.0F, 0.0F, max, this.leftColors, this.leftPositions, Shader.TileMode.REPEAT);
    }

    /**
     * Maps the segment's ends onto the span from the threshold to totalWidth: threshold 40, width
     * 100, value 50 and length 20 give (50-40)/60 ≈ 0.17 and 30/60 = 0.5. A segment running past
     * totalWidth ends with endColor at the stop (totalWidth - value)/length.
     */
    private final LinearGradient createRightGradient(double originPosition, float max) {
        boolean a = originPosition + max > this.totalWidth;
        double startPosition = (originPosition - this.getThresholdPosition()) / (this.totalWidth - this.getThresholdPosition());
        double endPosition = (originPosition - this.getThresholdPosition() + max) / (this.totalWidth - this.getThresholdPosition());

        this.leftColors[0] = this.rightInterpolator.interpolate(startPosition);
        this.leftColors[1] = a ? this.endColor : this.rightInterpolator.interpolate(endPosition);
        this.leftPositions[0] = 0.0F;
        this.leftPositions[1] = a ? (float) ((this.totalWidth - originPosition) / max) : 1.0F;

        return new LinearGradient(0.0F, 0.0F, 0.0F, max, this.leftColors, this.leftPositions, Shader.TileMode.CLAMP);
    }

    /**
     * Three stops, with middleColor placed at (threshold - value)/length; threshold 40, value 30
     * and length 20 give 0.5. The outer stops follow the same start and end clamping as the left
     * and right builders.
     */
    private final LinearGradient createMiddleGradient(double originPosition, float max) {
        boolean a = originPosition < 0;
        boolean b = originPosition + max > this.totalWidth;

        float progress2 = (float) ((this.getThresholdPosition() - originPosition) / max);
        this.rightColors[0] = a ? this.startColor : this.leftInterpolator.interpolate(originPosition / this.getThresholdPosition());
        this.rightColors[1] = this.middleColor;
        this.rightColors[2] = b ? this.endColor : this.rightInterpolator.interpolate((originPosition - this.getThresholdPosition() + max) / (this.totalWidth - this.getThresholdPosition()));

        this.rightPositions[0] = a ? (float) (Math.abs(originPosition) / max) : 0.0F;
        this.rightPositions[1] = progress2;
        this.rightPositions[2] = b ? (float) ((this.totalWidth - originPosition) / max) : 1.0F;

        return new LinearGradient(0.0F, 0.0F, 0.0F, max, this.rightColors, this.rightPositions, Shader.TileMode.CLAMP);
    }
}
