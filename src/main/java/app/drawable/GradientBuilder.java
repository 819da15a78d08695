/*
 * Collects optional gradient settings and, in build, applies only those that were set to a new
 * GradientDrawable2, leaving the drawable's defaults for the rest. The nested enums are shared
 * with the drawable: Easing carries cubic Bezier control points and Orientation picks the gradient
 * direction.
 */
package app.drawable;

import android.content.Context;

import kotlin.jvm.internal.Intrinsics;

public final class GradientBuilder {

    public enum Easing {
        /**
         * Arguments are x1, y1, x2, y2, the two inner control points of a curve from (0,0) to
         * (1,1); GradientDrawable2 uses the curve to ease alpha between its start and end values.
         */
        LINEAR(0.0f, 0.0f, 1.0f, 1.0f),
        EASE_IN(0.42f, 0.0f, 1.0f, 1.0f),
        EASE_OUT(0.0f, 0.0f, 0.58f, 1.0f),
        EASE_IN_OUT(0.42f, 0.0f, 0.58f, 1.0f);

        private final float x1;

        private final float x2;

        private final float y1;

        private final float y2;

        private Easing(float f, float f2, float f3, float f4) {
            this.x1 = f;
            this.y1 = f2;
            this.x2 = f3;
            this.y2 = f4;
        }

        public final float getX1() {
            return x1;
        }

        public final float getX2() {
            return x2;
        }

        public final float getY1() {
            return y1;
        }

        public final float getY2() {
            return y2;
        }
    }

    public enum Orientation {
        VERTICAL(0),
        HORIZONTAL(1),
        RADIAL(2);

        private final int value;

        private Orientation(int i) {
            this.value = i;
        }
    }

    private Integer color;

    private Integer colorRes;

    /**
     * startAlpha and endAlpha become the drawable's start and end positions, which are fractions
     * of the color's alpha that the drawable clamps to 0..1.
     */
    private Float endAlpha;

    private Easing easing;

    private Orientation orientation;

    private int height = -1;

    private Float startAlpha;

    private int width = -1;

    public final void setColor(Integer num) {
        this.color = num;
    }

    public final void setEasing(Easing easing) {
        this.easing = easing;
    }

    public final void setEndAlpha(Float f) {
        this.endAlpha = f;
    }

    public final void setHeight(int i) {
        this.height = i;
    }

    public final void setOrientation(Orientation orientation) {
        this.orientation = orientation;
    }

    public final void setStartAlpha(Float f) {
        this.startAlpha = f;
    }

    public final void setWidth(int i) {
        this.width = i;
    }

    public final GradientDrawable2 build(Context context) {
        Intrinsics.checkNotNullParameter(context, "ctx");
        GradientDrawable2 gradientDrawable2 = new GradientDrawable2();
        // A negative value, including the default -1, leaves the drawable sized to its bounds.
        if (width >= 0) {
            gradientDrawable2.setWidth(width);
        }
        if (height >= 0) {
            gradientDrawable2.setHeight(height);
        }
        Integer num = color;
        if (num != null) {
            gradientDrawable2.setColor(num.intValue());
        }
        Integer num2 = colorRes;
        // Applied after color, so a resolvable resource color replaces it.
        if (num2 != null) {
            int intValue = num2.intValue();
            gradientDrawable2.setColorRes(context, intValue);
        }
        // Fields left unset keep the drawable's defaults: start 0, end 1, VERTICAL and LINEAR.
        Float f = startAlpha;
        if (f != null) {
            gradientDrawable2.setStartPosition(f.floatValue());
        }
        Float f2 = endAlpha;
        if (f2 != null) {
            gradientDrawable2.setEndPosition(f2.floatValue());
        }
        Orientation orientation = this.orientation;
        if (orientation != null) {
            gradientDrawable2.setOrientation(orientation);
        }
        Easing easing = this.easing;
        if (easing != null) {
            gradientDrawable2.setEasing(easing);
        }
        return gradientDrawable2;
    }
}
