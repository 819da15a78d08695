/*
 * CornerSize that adds a fixed offset to another CornerSize's result and never returns a negative
 * size.
 */
package app.shape;

import android.graphics.RectF;

import java.util.Arrays;

public final class SumCornerSize implements CornerSize {
    private final CornerSize base;
    private final float offset;

    public SumCornerSize(float offset, CornerSize base) {
        // Flatten nested sums into a single base with the accumulated offset.
        while (base instanceof app.shape.SumCornerSize) {
            CornerSize inner = ((app.shape.SumCornerSize)base).base;
            // E.g. new SumCornerSize(2, new SumCornerSize(3, x)) ends with base x and offset 5;
            // the inner sum was already flattened by its own constructor, so one pass suffices.
            offset += ((app.shape.SumCornerSize)base).offset;
            base = inner;
        }

        this.base = base;
        this.offset = offset;
    }

    @Override
    public float getCornerSize(RectF bounds) {
        float baseValue = base.getCornerSize(bounds);
        // Base 4 with offset -6 gives max(0, -2) = 0; base must not be null or this call fails.
        return Math.max(0.0F, baseValue + offset);
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        } else if (!(o instanceof app.shape.SumCornerSize)) {
            return false;
        } else {
            app.shape.SumCornerSize other = (app.shape.SumCornerSize)o;
            // Thanks to flattening, a sum of 2 over a sum of 3 over x equals a single sum of 5
            // over x.
            return this.base.equals(other.base) && this.offset == other.offset;
        }
    }

    @Override
    public int hashCode() {
        return Arrays.hashCode(new Object[]{this.base, this.offset});
    }
}
