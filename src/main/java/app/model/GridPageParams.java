/*
 * Immutable value object with four grid layout settings: auto width matching, start/end margin,
 * minimum spacing and an optional item width. It follows the Kotlin data-class pattern. A masked
 * constructor fills in defaults, and the no-argument constructor uses that masked constructor to
 * apply every default. equals, hashCode and toString each cover all four fields.
 */
package app.model;

import app.compat.CompatHelper;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

public final class GridPageParams {
    private final boolean autoMatchWidth;
    private final int marginStartAndEnd;
    private final int minSpaceWidth;
    /**
     * Null means no fixed item width was given, and null is also the default.
     */
    private final Integer itemWidth;

    public GridPageParams(boolean auto, int mEndDp, int space, Integer itemWidth) {
        this.autoMatchWidth = auto;
        this.marginStartAndEnd = mEndDp;
        this.minSpaceWidth = space;
        this.itemWidth = itemWidth;
    }

    // Default-arguments constructor: each set bit in mask selects the default value for that parameter.
    public GridPageParams(boolean auto, int mEndDp, int space, Integer itemWidth, int mask, DefaultConstructorMarker ctor) {
        // Bit 1 selects the default for auto, bit 2 for mEndDp, bit 4 for space and bit 8 for
        // itemWidth. For example, a mask of 6 keeps the given auto and itemWidth but sets the
        // margin and spacing to 0.
        this(
                (mask & 1)==0 ? auto : false,
                (mask & 2)==0 ? mEndDp : 0,
                (mask & 4)==0 ? space : 0,
                (mask & 8)==0 ? itemWidth : null
        );
    }

    public final boolean isAutoMatchWidth() { return autoMatchWidth; }
    public final int getMarginStartAndEnd() { return marginStartAndEnd; }
    public final int getMinSpaceWidth() { return minSpaceWidth; }
    public final Integer getItemWidth() { return itemWidth; }

    public GridPageParams() {
        // Mask 15 sets all four bits (1+2+4+8), so the passed values are ignored and the result is
        // false, 0, 0 and null.
        this(false, 0, 0, null, 15, (DefaultConstructorMarker) null);
    }

    public boolean equals(Object other) {
        if (this==other) return true;
        if (!(other instanceof GridPageParams)) return false;
        GridPageParams rhs = (GridPageParams) other;
        if (this.autoMatchWidth!=rhs.autoMatchWidth) return false;
        if (this.marginStartAndEnd!=rhs.marginStartAndEnd) return false;
        if (this.minSpaceWidth!=rhs.minSpaceWidth) return false;
        // itemWidth is compared null-safely, so two null widths are equal.
        return Intrinsics.areEqual(this.itemWidth, rhs.itemWidth);
    }

    public int hashCode() {
        // Each field is folded in with a multiplier of 31, in the same order the fields are
        // declared. A null itemWidth contributes 0.
        int h = (this.autoMatchWidth ? 1 : 0);
        h = h*31 + CompatHelper.identityInt(this.marginStartAndEnd);
        h = h*31 + CompatHelper.identityInt(this.minSpaceWidth);
        return h*31 + (this.itemWidth==null ? 0 : this.itemWidth.hashCode());
    }

    public String toString() {
        return "GridPageParams(autoMatchWidth=" + this.autoMatchWidth
                + ", marginStartAndEnd=" + this.marginStartAndEnd
                + ", minSpaceWidth=" + this.minSpaceWidth
                + ", itemWidth=" + this.itemWidth + ")";
    }
}
