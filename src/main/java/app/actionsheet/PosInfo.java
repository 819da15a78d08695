/*
 * Immutable value holding the visible and actual top and bottom positions, with value equality
 * over all four fields.
 */
package app.actionsheet;

import app.compat.CompatHelper;

import kotlin.jvm.internal.DefaultConstructorMarker;

public final class PosInfo {
    private final int actualBottom;
    private final int actualTop;
    private final int visibleBottom;
    private final int visibleTop;

    public PosInfo() {
        // Mask 15 sets all four default bits, so every field is 0.
        this(0, 0, 0, 0, 15, null);
    }

    /**
     * Argument order is visibleTop, visibleBottom, actualTop, actualBottom, which differs from the
     * field declaration order.
     */
    public PosInfo(int i, int i2, int i3, int i4) {
        this.visibleTop = i;
        this.visibleBottom = i2;
        this.actualTop = i3;
        this.actualBottom = i4;
    }

    public final int getVisibleTop() {
        return this.visibleTop;
    }

    public final int getVisibleBottom() {
        return this.visibleBottom;
    }

    public final int getActualTop() {
        return this.actualTop;
    }

    public final int getActualBottom() {
        return this.actualBottom;
    }

    /**
     * Each set bit of the mask replaces one argument with 0: bit 1 the first, 2 the second, 4 the
     * third and 8 the fourth. For example, mask 5 zeroes visibleTop and actualTop.
     */
    public PosInfo(int i, int i2, int i3, int i4, int i5, DefaultConstructorMarker defaultConstructorMarker) {
        this((i5 & 1) != 0 ? 0 : i, (i5 & 2) != 0 ? 0 : i2, (i5 & 4) != 0 ? 0 : i3, (i5 & 8) != 0 ? 0 : i4);
    }

    @Override
    public String toString() {
        return "PosInfo(visibleTop=" + this.visibleTop + ", visibleBottom=" + this.visibleBottom + ", actualTop=" + this.actualTop + ", actualBottom=" + this.actualBottom + ')';
    }

    @Override
    public int hashCode() {
        // Folds the four values in constructor order, each passed through
        // CompatHelper.identityInt, using multiplier 31.
        return (((((CompatHelper.identityInt(this.visibleTop) * 31) + CompatHelper.identityInt(this.visibleBottom)) * 31) + CompatHelper.identityInt(this.actualTop)) * 31) + CompatHelper.identityInt(this.actualBottom);
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof PosInfo)) {
            return false;
        }
        PosInfo posInfo = (PosInfo) other;
        return this.visibleTop == posInfo.visibleTop && this.visibleBottom == posInfo.visibleBottom && this.actualTop == posInfo.actualTop && this.actualBottom == posInfo.actualBottom;
    }
}
