/*
 * Runs main-colour extraction over a palette and its histogram. The constructor copies the
 * caller's colours and counts into fixed 16-slot buffers, sets default tuning values, and then
 * passes the whole object to FlyMainColor, whose result becomes the colour count. Getters expose
 * the live internal buffers. The copy methods return only the first count entries.
 */
package media.image;

import com.bytedance.fly_main_color.FlyMainColor;

import java.util.Arrays;

import kotlin.collections.ArraysKt;
import kotlin.jvm.internal.Intrinsics;

public final class MainColorExtractor {
    private final int capacity;
    private final int[] colors;
    private int count;
    private final int[] histogram;
    private final int[] originColors;
    private final int[] originHistogram;
    private final int[] scaledHistogram;
    private float scoreA;
    private float scoreB;
    private float scoreC;
    private float spread;
    private float threshold;
    private float weightA;
    private float weightB;

    public MainColorExtractor(int capacity, int[] originColor, int[] originHistogram) {
        Intrinsics.checkNotNullParameter(originColor, "originColor");
        Intrinsics.checkNotNullParameter(originHistogram, "originHistogram");
        this.capacity = capacity;
        this.originColors = originColor;
        this.originHistogram = originHistogram;
        this.count = capacity;
        // The buffers hold exactly 16 slots, so origin arrays longer than 16 make the copy in
        // refresh throw.
        this.colors = new int[16];
        this.histogram = new int[16];
        this.scaledHistogram = new int[16];
        this.spread = 4.0f;
        this.threshold = 0.4f;
        this.weightA = 1.0f;
        this.weightB = 1.0f;
        // Extraction runs once, during construction, and only after every buffer and tuning field
        // has been set, because the extractor receives this object.
        refresh();
    }

    public final int getCount() {
        return this.count;
    }

    /**
     * This returns the internal array itself, so writes by a caller change the extractor's state.
     */
    public final int[] getColors() {
        return this.colors;
    }

    public final int[] getHistogram() {
        return this.histogram;
    }

    public final int[] getScaledHistogram() {
        return this.scaledHistogram;
    }

    public final float getSpread() {
        return this.spread;
    }

    public final float getScoreA() {
        return this.scoreA;
    }

    public final float getScoreB() {
        return this.scoreB;
    }

    public final float getThreshold() {
        return this.threshold;
    }

    public final float getScoreC() {
        return this.scoreC;
    }

    public final float getWeightA() {
        return this.weightA;
    }

    public final float getWeightB() {
        return this.weightB;
    }

    private final void refresh() {
        ArraysKt.copyInto(this.originColors, this.colors, 0, 0, this.originColors.length);
        ArraysKt.copyInto(this.originHistogram, this.histogram, 0, 0, this.originHistogram.length);
        // The count is reset to capacity first. When capacity is zero or negative, extraction is
        // skipped and count stays at that value.
        this.count = this.capacity;
        if (this.count > 0) {
            this.count = FlyMainColor.instance.extract(this);
        }
    }

    public final int[] copyColors() {
        // Negative counts are clamped to zero, giving an empty array. For example, count 5 returns
        // colours 0 to 4, and a count above 16 pads the result with zeros.
        int[] copyOf = Arrays.copyOf(this.colors, Math.max(0, this.count));
        Intrinsics.checkNotNullExpressionValue(copyOf, "java.util.Arrays.copyOf(this, newSize)");
        return copyOf;
    }

    public final int[] copyScaledHistogram() {
        // Uses the same clamping and length rule as copyColors, so the two arrays always have
        // equal length.
        int[] copyOf = Arrays.copyOf(this.scaledHistogram, Math.max(0, this.count));
        Intrinsics.checkNotNullExpressionValue(copyOf, "java.util.Arrays.copyOf(this, newSize)");
        return copyOf;
    }
}
