/*
 * Holds four corner radii as an immutable value, taken in clockwise order from top-left by the
 * constructor and compared field by field. The static copy takes a bit mask, so a caller can
 * replace some corners and keep the rest.
 */
package app.ui.layout;

import app.compat.CompatHelper;

public final class CornerConfig {

    private final float bottomLeft;
    private final float bottomRight;
    private final float topLeft;
    private final float topRight;

    public CornerConfig(float f, float f2, float f3, float f4) {
        this.topLeft = f;
        this.topRight = f2;
        this.bottomRight = f3;
        this.bottomLeft = f4;
    }

    public final float getTopLeft() {
        return this.topLeft;
    }

    public final float getTopRight() {
        return this.topRight;
    }

    public final float getBottomRight() {
        return this.bottomRight;
    }

    public final float getBottomLeft() {
        return this.bottomLeft;
    }

    /**
     * Each set bit keeps the current value instead of the passed one: 1 for topLeft, 2 for
     * topRight, 4 for bottomRight and 8 for bottomLeft. With mask 14 only f is used, so the result
     * differs from cornerConfig only in topLeft.
     */
    public static CornerConfig copy(CornerConfig cornerConfig, float f, float f2, float f3, float f4, int i, Object obj) {
        if ((i & 1) != 0) {
            f = cornerConfig.topLeft;
        }
        if ((i & 2) != 0) {
            f2 = cornerConfig.topRight;
        }
        if ((i & 4) != 0) {
            f3 = cornerConfig.bottomRight;
        }
        if ((i & 8) != 0) {
            f4 = cornerConfig.bottomLeft;
        }
        return cornerConfig.copy(f, f2, f3, f4);
    }

    public final CornerConfig copy(float f, float f2, float f3, float f4) {
        return new CornerConfig(f, f2, f3, f4);
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof CornerConfig)) {
            return false;
        }
        CornerConfig cornerConfig = (CornerConfig) obj;
        // Float.compare treats NaN as equal to NaN and 0.0 as different from -0.0, unlike ==.
        if (Float.compare(this.topLeft, cornerConfig.topLeft) != 0) {
            return false;
        }
        if (Float.compare(this.topRight, cornerConfig.topRight) != 0) {
            return false;
        }
        if (Float.compare(this.bottomRight, cornerConfig.bottomRight) != 0) {
            return false;
        }
        if (Float.compare(this.bottomLeft, cornerConfig.bottomLeft) == 0) {
            return true;
        }
        return false;
    }

    @Override
    public int hashCode() {
        // Combines the corners in the same order that equals checks them, multiplying the running
        // total by 31 before each next corner is added.
        return (((((CompatHelper.floatToIntBits(this.topLeft) * 31) + CompatHelper.floatToIntBits(this.topRight)) * 31) + CompatHelper.floatToIntBits(this.bottomRight)) * 31) + CompatHelper.floatToIntBits(this.bottomLeft);
    }

    public String toString() {
        return "CornerConfig(topLeft=" + this.topLeft + ", topRight=" + this.topRight + ", bottomRight=" + this.bottomRight + ", bottomLeft=" + this.bottomLeft + ")";
    }
}
