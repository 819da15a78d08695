/*
 * Chooses per-corner radii from three booleans and gives each corner one of two pixel radii, from
 * dpToPx(20) and dpToPx(5), which are computed once when the class loads.
 */
package app.ui.layout;

import util.DimensionUtils;

import kotlin.jvm.internal.DefaultConstructorMarker;

public final class CornerRadii {
    public static final Factory factory = new Factory(null);
    private static final float largeRadius = DimensionUtils.dpToPx(20);
    private static final float smallRadius = DimensionUtils.dpToPx(5);

    public static final float getLargeRadius() {
        return largeRadius;
    }

    public static final float getSmallRadius() {
        return smallRadius;
    }

    public static final class Factory {
        /**
         * Whether z equals z3 picks the side with small corners: when they are equal it is the
         * left side, otherwise the right. z2 forces both top corners to be large. Example: z true,
         * z2 false and z3 true give a small topLeft, large topRight, large bottomRight and small
         * bottomLeft; setting z2 to true as well makes topLeft large.
         */
        public final CornerConfig create(boolean z, boolean z2, boolean z3) {
            return new CornerConfig(
                    pickTopLeftRadius(BooleanOpsKt.isSame(z, z3), z2),
                    pickTopRightRadius(BooleanOpsKt.isDifferent(z, z3), z2),
                    pickBottomRightRadius(BooleanOpsKt.isDifferent(z, z3)),
                    pickBottomLeftRadius(BooleanOpsKt.isSame(z, z3)));
        }

        private final float pickTopLeftRadius(boolean z, boolean z2) {
            // Small only when this corner's side is the one picked and z2 is false.
            return (z2 || !z) ? CornerRadii.getLargeRadius() : CornerRadii.getSmallRadius();
        }

        private final float pickTopRightRadius(boolean z, boolean z2) {
            return (z2 || !z) ? CornerRadii.getLargeRadius() : CornerRadii.getSmallRadius();
        }

        private final float pickBottomLeftRadius(boolean z) {
            return z ? CornerRadii.getSmallRadius() : CornerRadii.getLargeRadius();
        }

        private final float pickBottomRightRadius(boolean z) {
            return z ? CornerRadii.getSmallRadius() : CornerRadii.getLargeRadius();
        }

        private Factory() {
        }

        public Factory(DefaultConstructorMarker defaultConstructorMarker) {
            this();
        }
    }
}
