/*
 * Immutable value holding four pixel margins for an avatar node, stored and passed in the order
 * end, start, bottom, top. The primary constructor sets the margins directly. The masked
 * constructor lets callers omit any of them, and the no-argument form gives an all-zero margin.
 * Equality, hash and text form all use the four fields in that same order.
 */
package avatar2;

import app.compat.CompatHelper;

import kotlin.jvm.internal.DefaultConstructorMarker;

public final class AvatarNodeMargin {

    private final int end;

    private final int start;

    private final int bottom;

    private final int top;

    /**
     * Arguments come in the order end, start, bottom, top, with end first rather than start;
     * EndOffsetPosition relies on the first slot being end.
     */
    public AvatarNodeMargin(
            int end,
            int start,
            int bottom,
            int top
    ) {
        this.end = end;
        this.start = start;
        this.bottom = bottom;
        this.top = top;
    }

    // Default-arguments constructor: each set bit in mask replaces the matching value with 0
    public AvatarNodeMargin(
            int end,
            int start,
            int bottom,
            int top,
            int mask,
            DefaultConstructorMarker constructorMarker
    ) {
        this(
                (mask & 1) != 0 ? 0 : end,
                (mask & 2) != 0 ? 0 : start,
                (mask & 4) != 0 ? 0 : bottom,
                (mask & 8) != 0 ? 0 : top
        );
    }

    public final int getEnd() {
        return this.end;
    }

    public final int getStart() {
        return this.start;
    }

    public final int getBottom() {
        return this.bottom;
    }

    public final int getTop() {
        return this.top;
    }

    /**
     * Mask 15 sets bits 1, 2, 4 and 8, so every explicit zero here is discarded and all four
     * margins take their default of 0.
     */
    public AvatarNodeMargin() {
        this(
                0,
                0,
                0,
                0,
                15,
                null
        );
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }

        if (!(other instanceof AvatarNodeMargin)) {
            return false;
        }

        AvatarNodeMargin margin = (AvatarNodeMargin) other;

        if (this.end != margin.end) {
            return false;
        }

        if (this.start != margin.start) {
            return false;
        }

        if (this.bottom != margin.bottom) {
            return false;
        }

        return this.top == margin.top;
    }

    /**
     * Folds the four fields with multiplier 31 in the order end, start, bottom, top, each first
     * passed through CompatHelper.identityInt, matching the order equals compares them.
     */
    @Override
    public int hashCode() {
        int endHash = CompatHelper.identityInt(this.end);
        int startHash = CompatHelper.identityInt(this.start);
        int bottomHash = CompatHelper.identityInt(this.bottom);

        return (((endHash * 31 + startHash) * 31 + bottomHash) * 31 +
                CompatHelper.identityInt(this.top));
    }

    @Override
    public String toString() {
        return "AvatarNodeMargin(end=" + this.end + ", start=" +
                this.start + ", bottom=" + this.bottom + ", top=" + this.top + ")";
    }
}
