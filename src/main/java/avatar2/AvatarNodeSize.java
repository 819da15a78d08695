/*
 * Describes a node's width and height as two functions of AvatarSizeData, each giving a pixel
 * value as a Float, so the size is worked out later from the current avatar and container. Omitted
 * selectors fall back to WidthSelector and HeightSelector, which both derive their value from the
 * avatar size alone. Equality and hashing compare the function objects themselves, not what they
 * return.
 */
package avatar2;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

public final class AvatarNodeSize {

    private final Function1<AvatarSizeData, Float> widthPx;

    private final Function1<AvatarSizeData, Float> heightPx;

    /**
     * Neither selector is null-checked. equals, hashCode and toString tolerate null, but
     * getWidthPx and getHeightPx hand back whatever was passed.
     */
    public AvatarNodeSize(
            Function1<? super AvatarSizeData, Float> widthPx,
            Function1<? super AvatarSizeData, Float> heightPx
    ) {
        this.widthPx = (Function1<AvatarSizeData, Float>) widthPx;
        this.heightPx = (Function1<AvatarSizeData, Float>) heightPx;
    }

    // Default-arguments constructor: each set bit in mask selects the default selector
    public AvatarNodeSize(
            Function1 widthPx,
            Function1 heightPx,
            int mask,
            DefaultConstructorMarker constructorMarker
    ) {
        this(
                (mask & 1) != 0 ? WidthSelector.instance : widthPx,
                (mask & 2) != 0 ? HeightSelector.instance : heightPx
        );
    }

    public final Function1<AvatarSizeData, Float> getWidthPx() {
        return this.widthPx;
    }

    public final Function1<AvatarSizeData, Float> getHeightPx() {
        return this.heightPx;
    }

    /**
     * Mask 3 sets both bits, so the null arguments are replaced by WidthSelector.instance and
     * HeightSelector.instance. Two default sizes share those singletons and so compare equal.
     */
    public AvatarNodeSize() {
        this(null, null, 3, null);
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }

        if (!(other instanceof AvatarNodeSize)) {
            return false;
        }

        AvatarNodeSize size = (AvatarNodeSize) other;

        if (!Intrinsics.areEqual(this.widthPx, size.widthPx)) {
            return false;
        }

        return Intrinsics.areEqual(this.heightPx, size.heightPx);
    }

    /**
     * A null selector hashes as 0, and the result is widthHash * 31 + heightHash.
     */
    @Override
    public int hashCode() {
        Function1<AvatarSizeData, Float> widthFunction = this.widthPx;
        int hashCode = 0;

        if (widthFunction == null) {
            hashCode = 0;
        } else {
            hashCode = widthFunction.hashCode();
        }

        int widthPart = hashCode * 31;
        Function1<AvatarSizeData, Float> heightFunction = this.heightPx;
        int heightHash = 0;

        if (heightFunction != null) {
            heightHash = heightFunction.hashCode();
        }

        return widthPart + heightHash;
    }

    @Override
    public String toString() {
        return "AvatarNodeSize(widthPx=" + this.widthPx + ", heightPx=" + this.heightPx + ")";
    }
}
