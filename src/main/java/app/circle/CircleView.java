/*
 * Draws a filled circle inside a stroked ring. The two paints and the stroke width, which is 2dp
 * rounded to whole pixels, are made lazily and set up once in the constructor; withColor changes
 * the fill colour afterwards and returns the view for chaining. onDraw sizes both circles from the
 * view's width alone.
 */
package app.circle;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.View;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.jvm.internal.DefaultConstructorMarker;

import java.util.LinkedHashMap;
import java.util.Map;


public final class CircleView extends View {

    public static final Companion Companion = new Companion(null);
    private final Lazy fillPaint = LazyKt.lazy(FillPaintSupplier.INSTANCE);
    private final Lazy strokePaint = LazyKt.lazy(StrokePaintSupplier.INSTANCE);
    private final Lazy strokeWidth = LazyKt.lazy(StrokeWidthSupplier.INSTANCE);

    public Map<Integer, View> viewCache;
    private boolean isSelect;
    /**
     * Initial fill colour, applied to the fill paint by initPaints in the constructor.
     */
    private int color = -1;

    public CircleView(Context context, AttributeSet attributeSet, int i) {
        super(context, attributeSet, i);
        viewCache = new LinkedHashMap<>();
        // The lazy fields are initialised before this body runs, so initPaints can reach the
        // paints.
        initPaints();
    }

    // Mask bit 2 falls back to no attribute set, bit 4 to a zero style attribute.
    public CircleView(Context context, AttributeSet attributeSet, int i, int mask, DefaultConstructorMarker marker) {
        this(context, (mask & 2) != 0 ? null : attributeSet, (mask & 4) != 0 ? 0 : i);
    }

    private final Paint getFillPaint() {
        return (Paint) fillPaint.getValue();
    }

    private final Paint getStrokePaint() {
        return (Paint) strokePaint.getValue();
    }

    private final float getStrokeWidth() {
        return ((Number) strokeWidth.getValue()).floatValue();
    }

    // Getter/setter for isSelect
    public final boolean isSelect() {
        return isSelect;
    }

    public final void setSelect(boolean z) {
        this.isSelect = z;
    }

    // Getter/setter for color
    public final int getColor() {
        return color;
    }

    /**
     * Stores the field only; after construction the fill paint's colour changes only through
     * withColor.
     */
    public final void setColor(int i) {
        this.color = i;
    }

    private final void initPaints() {
        getStrokePaint().setColor(-1);
        getStrokePaint().setAntiAlias(true);
        getStrokePaint().setStyle(Paint.Style.STROKE);
        getStrokePaint().setStrokeWidth(getStrokeWidth());
        getFillPaint().setColor(color);
        getFillPaint().setAntiAlias(true);
        getFillPaint().setStyle(Paint.Style.FILL);
    }

    /**
     * Updates the paint without invalidating, so the new colour appears on the next draw, for
     * example after redraw.
     */
    public final CircleView withColor(int i) {
        this.color = i;
        getFillPaint().setColor(i);
        return this;
    }

    public final void redraw() {
        invalidate();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        // The centre is (width / 2, width / 2) with integer halving, and the height is never read;
        // a 41px width gives a centre and outer radius of 20.
        float width = (float) (getWidth() / 2);
        canvas.drawCircle(width, width, width - getStrokeWidth(), getFillPaint());
        // The ring's centre line sits half a stroke inside the edge, so its outer edge reaches the
        // full radius: with radius 20 and stroke 2, the fill radius is 18 and the ring spans 18 to
        // 20.
        canvas.drawCircle(width, width, width - (getStrokeWidth() / 2), getStrokePaint());
    }

    public static final class Companion {
        private Companion() {
        }

        public Companion(DefaultConstructorMarker defaultConstructorMarker) {
            this();
        }
    }
}
