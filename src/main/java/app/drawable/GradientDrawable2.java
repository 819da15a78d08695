/*
 * Paints one color whose alpha changes across the bounds, from startPosition to endPosition, each
 * scaled by the color's own alpha and the drawable alpha. The gradient runs vertically,
 * horizontally or radially. LINEAR easing uses two stops; other easings precompute 20 eased
 * samples with CubicBezier and use them as evenly spaced stops. The Shader is built lazily in draw
 * and cached; setters that change its inputs, and bounds changes, null it so the next draw
 * rebuilds it. Width and height overrides shrink the painted area to a centered rectangle.
 */
package app.drawable;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.ColorFilter;
import android.graphics.LinearGradient;
import android.graphics.Paint;
import android.graphics.RadialGradient;
import android.graphics.Rect;
import android.graphics.Shader;
import android.graphics.drawable.Drawable;
import android.os.Build;

import java.util.HashMap;

import resource.ResourceUtils;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

public final class GradientDrawable2 extends Drawable {

    /**
     * Evaluates a cubic Bezier easing curve from (0,0) to (1,1) with inner control points (x1,y1)
     * and (x2,y2).
     */
    public static final class CubicBezier {
        public static final class Companion {
            private Companion() {
            }

            public Companion(DefaultConstructorMarker defaultConstructorMarker) {
                this();
            }
        }

        public static final Companion companion = new Companion(null);

        private final float x1;

        private final float x2;

        private final float y1;

        private final float y2;

        /**
         * Maps a bisection parameter t to its x value; the same midpoints recur across solve calls
         * on one instance, so each is computed once.
         */
        private final HashMap<Float, Float> cache = new HashMap<>();

        public CubicBezier(float f, float f2, float f3, float f4) {
            this.x1 = f;
            this.y1 = f2;
            this.x2 = f3;
            this.y2 = f4;
        }

        /**
         * Value at parameter t (f3) of one coordinate with inner control values f and f2:
         * 3(1-t)²t·f + 3(1-t)t²·f2 + t³.
         */
        private final float bezier(float f, float f2, float f3) {
            return (f * 3 * (1 - f3) * (1 - f3) * f3) + (f2 * 3 * (1 - f3) * f3 * f3) + (f3 * f3 * f3);
        }

        // Bisects the x curve for the parameter matching f, then returns the y value at that parameter.
        public final float solve(float f) {
            float f4 = 0.0f;
            // Inputs at or beyond 0 and 1 are returned unchanged, so the sampled curve starts at 0
            // and ends at 1.
            if (f > 0.0f) {
                float f5 = 1.0f;
                if (f < 1.0f) {
                    while (true) {
                        float f3 = (f4 + f5) / 2;
                        float f2;
                        if (this.cache.containsKey(Float.valueOf(f3))) {
                            Float f6 = this.cache.get(Float.valueOf(f3));
                            Intrinsics.checkNotNull(f6);
                            f2 = f6;
                        } else {
                            f2 = bezier(this.x1, this.x2, f3);
                            this.cache.put(Float.valueOf(f3), Float.valueOf(f2));
                        }
                        // Stops once x is within 0.001 of the input; for control points (0,0,1,1),
                        // x(0.5) = 0.75 − 0.25 = 0.5, so solve(0.5) returns y(0.5) = 0.5 on the
                        // first pass.
                        if (Math.abs(f - f2) < 0.001f) {
                            return bezier(this.y1, this.y2, f3);
                        } else if (f2 < f) {
                            f4 = f3;
                        } else {
                            f5 = f3;
                        }
                    }
                }
            }
            return f;
        }
    }

    /**
     * newDrawable returns this same drawable instance rather than a new one, so every user shares
     * its state.
     */
    public final class GradientState extends Drawable.ConstantState {

        private final GradientDrawable2 drawable;

        public GradientState(GradientDrawable2 gradientDrawable2) {
            Intrinsics.checkNotNullParameter(gradientDrawable2, "drawable");
            this.drawable = gradientDrawable2;
        }

        @Override
        public int getChangingConfigurations() {
            return 0;
        }

        @Override
        public Drawable newDrawable() {
            return this.drawable;
        }
    }

    public static final Companion companion = new Companion(null);

    private int color;

    /**
     * Holds the alpha of the last color set, as 0..1, while color itself is stored opaque.
     */
    private float colorAlpha = 1.0f;

    private GradientBuilder.Easing easing = GradientBuilder.Easing.LINEAR;

    private float endPosition = 1.0f;

    private final GradientState constantState = new GradientState(this);

    private Paint paint = createPaint();

    /**
     * Start and end are alpha fractions, clamped to 0..1, at the gradient's first and last edge;
     * they default to 0 and 1.
     */
    private float startPosition;

    /**
     * Twenty eased values in 0..1, filled by setEasing for any easing other than LINEAR and read
     * only in that case.
     */
    private float[] bezierNums;

    private GradientBuilder.Orientation orientation = GradientBuilder.Orientation.VERTICAL;

    private int intrinsicWidth = -1;

    private float alpha = 1.0f;

    private int intrinsicHeight = -1;

    private int heightOverride = -1;

    private Shader shader;

    private int widthOverride = -1;

    private final float clamp(float f) {
        if (f < 0.0f) {
            return 0.0f;
        }
        return f > 1.0f ? 1.0f : f;
    }

    private final Shader createShader() {
        Shader shader;
        // Overall alpha factor; a color with alpha 128 and setAlpha(255) give about 0.502.
        float f = this.alpha * this.colorAlpha;
        if (this.easing == GradientBuilder.Easing.LINEAR) {
            int alpha = withAlpha(this.color, this.startPosition * f);
            int alpha2 = withAlpha(this.color, this.endPosition * f);
            GradientBuilder.Orientation orientation = this.orientation;
            if (orientation == GradientBuilder.Orientation.VERTICAL || orientation == GradientBuilder.Orientation.HORIZONTAL) {
                // VERTICAL runs from top to top + height with no x change, and HORIZONTAL runs
                // from left to left + width; f is reused for the y extent once the end colors have
                // been computed.
                float f2 = orientation == GradientBuilder.Orientation.VERTICAL ? 0.0f : getBounds().width();
                if (this.orientation == GradientBuilder.Orientation.VERTICAL) {
                    f = getBounds().height();
                } else {
                    f = 0.0f;
                }
                shader = new LinearGradient(getBounds().left, getBounds().top, getBounds().left + f2, getBounds().top + f, alpha, alpha2, Shader.TileMode.CLAMP);
            } else {
                // Radius is half the shorter side, centered in the square at the top-left of the
                // bounds; CLAMP holds the end color beyond it.
                float min = Math.min(getBounds().width(), getBounds().height()) / 2.0f;
                shader = new RadialGradient(getBounds().left + min, getBounds().top + min, min, alpha, alpha2, Shader.TileMode.CLAMP);
            }
        } else {
            int[] iArr2 = new int[20];
            float f3 = this.endPosition - this.startPosition;
            for (int i = 0; i < 20; i++) {
                float f4 = this.startPosition;
                float[] fArr = this.bezierNums;
                if (fArr == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("bezierNums");
                    fArr = null;
                }
                // Each stop interpolates between start and end by the eased value; with start 0.2,
                // end 1 and a sample of 0.5, the alpha fraction is 0.6 times f.
                iArr2[i] = withAlpha(this.color, (f4 + (fArr[i] * f3)) * f);
            }
            GradientBuilder.Orientation orientation2 = this.orientation;
            if (orientation2 == GradientBuilder.Orientation.VERTICAL || orientation2 == GradientBuilder.Orientation.HORIZONTAL) {
                float f5 = orientation2 == GradientBuilder.Orientation.VERTICAL ? 0.0f : getBounds().width();
                if (this.orientation == GradientBuilder.Orientation.VERTICAL) {
                    f = getBounds().height();
                } else {
                    f = 0.0f;
                }
                shader = new LinearGradient(getBounds().left, getBounds().top, getBounds().left + f5, getBounds().top + f, iArr2, (float[]) null, Shader.TileMode.CLAMP);
            } else {
                float min2 = Math.min(getBounds().width(), getBounds().height()) / 2.0f;
                shader = new RadialGradient(getBounds().left + min2, getBounds().top + min2, min2, iArr2, (float[]) null, Shader.TileMode.CLAMP);
            }
        }
        return shader;
    }

    private final float[] createBezierNums(GradientBuilder.Easing easing) {
        float[] fArr = new float[20];
        CubicBezier cubicBezier = new CubicBezier(easing.getX1(), easing.getY1(), easing.getX2(), easing.getY2());
        for (int i = 0; i < 20; i++) {
            // Samples at i/19 so the 20 values cover 0 to 1 inclusive, one per gradient stop; a
            // new CubicBezier per call starts with an empty cache.
            fArr[i] = cubicBezier.solve(((float) i) / 19.0f);
        }
        return fArr;
    }

    private final Paint createPaint() {
        Paint paint2 = new Paint();
        paint2.setAntiAlias(true);
        paint2.setDither(true);
        paint2.setStyle(Paint.Style.FILL);
        return paint2;
    }

    private final int withAlpha(int i, float f) {
        // Keeps RGB and sets the top byte to 255 × f, truncated; f of 0.5 gives alpha 127.
        return (i & 16777215) | (((int) (((float) 255) * f)) << 24);
    }

    public static final class Companion {
        private Companion() {
        }

        public Companion(DefaultConstructorMarker defaultConstructorMarker) {
            this();
        }
    }

    public final void setEasing(GradientBuilder.Easing easing) {
        Intrinsics.checkNotNullParameter(easing, "value");
        // Setting the same easing does nothing; switching to LINEAR keeps the old samples, which
        // LINEAR does not read.
        if (this.easing != easing) {
            this.shader = null;
            if (easing == GradientBuilder.Easing.LINEAR) {
                this.easing = easing;
            } else {
                this.bezierNums = createBezierNums(easing);
                this.easing = easing;
            }
            invalidateSelf();
        }
    }

    public final void setOrientation(GradientBuilder.Orientation orientation) {
        Intrinsics.checkNotNullParameter(orientation, "value");
        if (this.orientation != orientation) {
            this.shader = null;
            this.orientation = orientation;
            invalidateSelf();
        }
    }

    public final void setStartPosition(float f) {
        // Compares the raw argument with the stored clamped value, so repeating an out-of-range
        // value such as 1.5 clears the shader again.
        if (!(this.startPosition == f)) {
            this.shader = null;
            this.startPosition = clamp(f);
            invalidateSelf();
        }
    }

    public final void setEndPosition(float f) {
        if (!(this.endPosition == f)) {
            this.shader = null;
            this.endPosition = clamp(f);
            invalidateSelf();
        }
    }

    public final int getWidth() {
        int i = this.widthOverride;
        return i <= 0 ? getBounds().width() : i;
    }

    public final void setWidth(int i) {
        // Compares with getWidth, which falls back to the bounds: with bounds 100 wide and no
        // override, setWidth(100) changes nothing and leaves the intrinsic width at -1.
        if (getWidth() != i) {
            this.shader = null;
            this.widthOverride = i;
            this.intrinsicWidth = i;
            invalidateSelf();
        }
    }

    public final int getHeight() {
        int i = this.heightOverride;
        return i <= 0 ? getBounds().height() : i;
    }

    public final void setHeight(int i) {
        if (getHeight() != i) {
            this.shader = null;
            this.heightOverride = i;
            this.intrinsicHeight = i;
            invalidateSelf();
        }
    }

    @Override
    public void draw(Canvas canvas) {
        Intrinsics.checkNotNullParameter(canvas, "canvas");
        int width = getBounds().width();
        int height = getBounds().height();
        // Rewrites this drawable's own bounds to a centered rectangle of the override size, so
        // bounds 0,0,100,60 with 40×40 become 30,10,70,50. On later draws the rectangle is
        // unchanged and the shader is kept.
        if (getWidth() > 0 && getHeight() > 0) {
            setBounds(getBounds().left + ((width - getWidth()) / 2), getBounds().top + ((height - getHeight()) / 2), getBounds().left + ((width + getWidth()) / 2), getBounds().top + ((height + getHeight()) / 2));
        } else {
            setBounds(getBounds().left, getBounds().top, getBounds().left + width, getBounds().top + height);
        }
        // Built only after the bounds are final, since the gradient coordinates come from them.
        if (this.shader == null) {
            this.shader = createShader();
            this.paint.setShader(this.shader);
        }
        Rect rect = new Rect(getBounds().left, getBounds().top, getBounds().right, getBounds().bottom);
        if (this.orientation == GradientBuilder.Orientation.VERTICAL || this.orientation == GradientBuilder.Orientation.HORIZONTAL) {
            canvas.drawRect(rect, this.paint);
            return;
        }
        int width2 = getBounds().width();
        int height2 = getBounds().height();
        float min = (float) Math.min(width2, height2);
        float f = min / 2.0f;
        if (width2 == height2 || width2 <= 0 || height2 <= 0 || f <= 0.0f) {
            canvas.drawCircle(((float) getBounds().left) + f, ((float) getBounds().top) + f, f, this.paint);
            return;
        }
        // Stretch the circle into an ellipse filling non-square bounds.
        canvas.scale(((float) width2) / min, ((float) height2) / min);
        Canvas canvas2 = canvas;
        Paint paint2 = this.paint;
        float f2 = f;
        canvas2.drawCircle(((float) getBounds().left) + f2, ((float) getBounds().top) + f2, f, paint2);
        canvas.scale(min / ((float) width2), min / ((float) height2));
    }

    public final void setColorRes(Context context, int i) {
        Intrinsics.checkNotNullParameter(context, "ctx");
        Integer color = ResourceUtils.resolveColor(context, i);
        if (color != null) {
            setColor(color.intValue());
            invalidateSelf();
        }
    }

    public final void setColor(int i) {
        // Splits the color: its alpha goes to colorAlpha and the RGB is stored opaque, so
        // 0x80FF0000 gives colorAlpha 128/255 and color 0xFFFF0000.
        this.colorAlpha = ((float) ((i >> 24) & 255)) / 255.0f;
        this.color = withAlpha(i, 1.0f);
        this.shader = null;
        invalidateSelf();
    }

    @Override
    public void setAlpha(int i) {
        // Alpha is baked into the shader's colors, so the shader must be rebuilt.
        this.alpha = ((float) i) / 255.0f;
        this.shader = null;
        invalidateSelf();
    }

    @Override
    public void setColorFilter(ColorFilter colorFilter) {
        // The filter lives on the paint, not the shader, so the cached shader stays valid.
        this.paint.setColorFilter(colorFilter);
        invalidateSelf();
    }

    @Override
    public int getOpacity() {
        return -3;
    }

    @Override
    public int getIntrinsicHeight() {
        return this.intrinsicHeight;
    }

    @Override
    public int getIntrinsicWidth() {
        return this.intrinsicWidth;
    }

    @Override
    public Drawable.ConstantState getConstantState() {
        // Up to API 23 this returns a state that hands back this same drawable; later versions use
        // the base class, whose default is null.
        if (Build.VERSION.SDK_INT <= 23) {
            return this.constantState;
        }
        return super.getConstantState();
    }

    @Override
    protected void onBoundsChange(Rect rect) {
        Intrinsics.checkNotNullParameter(rect, "bounds");
        super.onBoundsChange(rect);
        // Shader coordinates come from the bounds, so any bounds change forces a rebuild.
        this.shader = null;
    }
}
