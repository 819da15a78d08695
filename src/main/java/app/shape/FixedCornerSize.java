/*
 * CornerSize that returns the constructor's value for any bounds, so it can be compared and hashed
 * by that value alone.
 */
package app.shape;

import android.graphics.RectF;

import java.util.Arrays;

public final class FixedCornerSize implements CornerSize {
    private final float size;

    public FixedCornerSize(float size) {
        this.size = size;
    }

    @Override
    public float getCornerSize(RectF bounds) {
        return this.size;
    }



    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        } else if (!(o instanceof FixedCornerSize)) {
            return false;
        } else {
            FixedCornerSize other = (FixedCornerSize)o;
            return this.size == other.size;
        }
    }

    @Override
    public int hashCode() {
        // The float is boxed in a one-element array, so two instances built with 8f produce the
        // same hash.
        return Arrays.hashCode(new Object[]{this.size});
    }
}
