/*
 * Draws a speech-bubble background: a rounded rectangle inset 4 dp from the bounds, plus a
 * downward-pointing tail whose horizontal position is measured from getHalfWidth(), so subclasses
 * can move it. The constructor resolves theme colors into two anti-aliased paints once, and draw()
 * rebuilds the tail path on each call. setAlpha and setColorFilter change both paints together.
 */
package drawing;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.ColorFilter;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.PixelFormat;
import android.graphics.drawable.Drawable;

import util.DimensionUtils;

import resource.ResourceUtils;

import theme.ColorRes;

public class BubbleDrawable extends Drawable {
    private final Context context;
    private final Paint fillPaint;
    private final int halfWidth;
    private final int height;
    private final Path path;
    private final Paint shadowPaint;
    private final int width;

    public BubbleDrawable(Context context, int width, int height) {
        this.context = context;
        this.width = width;
        this.height = height;
        Paint fill = new Paint(1);
        Integer num = ResourceUtils.resolveColor(context, ColorRes.BUBBLE_FILL);
        // An unresolved color falls back to 0, a fully transparent value, so the bubble draws
        // nothing visible instead of failing.
        fill.setColor(num != null ? num.intValue() : 0);
        this.fillPaint = fill;
        Paint shadow = new Paint(1);
        Integer num2 = ResourceUtils.resolveColor(context, ColorRes.BUBBLE_FILL);
        shadow.setColor(num2 != null ? num2.intValue() : 0);
        Integer num3 = ResourceUtils.resolveColor(context, ColorRes.BUBBLE_SHADOW);
        // The shadow paint uses the same fill color as the body, plus a 12-radius blur with zero
        // offset, so the BUBBLE_SHADOW color spreads evenly around the shape.
        shadow.setShadowLayer(12.0f, 0.0f, 0.0f, num3 != null ? num3.intValue() : 0);
        this.shadowPaint = shadow;
        this.path = new Path();
        this.halfWidth = this.width / 2;
    }

    protected int getHalfWidth() {
        return this.halfWidth;
    }

    @Override
    public void draw(Canvas canvas) {
        this.path.rewind();
        // The tail spans 13.5 dp either side of the centre line at y 49 dp and narrows to a
        // rounded tip near y 58 dp; x values go through toOffset and y values through toPx.
        this.path.moveTo(this.toOffset(-13.5f), this.toPx(49.0f));
        this.path.cubicTo(this.toOffset(-8.0f), this.toPx(50.0f), this.toOffset(-8.0f), this.toPx(50.0f), this.toOffset(-6.0f), this.toPx(52.0f));
        this.path.lineTo(this.toOffset(-1.0f), this.toPx(57.3f));
        this.path.cubicTo(this.toOffset(0.0f), this.toPx(58.0f), this.toOffset(0.0f), this.toPx(58.0f), this.toOffset(1.0f), this.toPx(57.3f));
        this.path.lineTo(this.toOffset(6.0f), this.toPx(52.0f));
        this.path.cubicTo(this.toOffset(8.0f), this.toPx(50.0f), this.toOffset(8.0f), this.toPx(50.0f), this.toOffset(13.5f), this.toPx(49.0f));
        this.path.close();
        canvas.drawRoundRect(this.toPx(4.0f), this.toPx(4.0f), (float) this.width - kotlin.math.MathKt.roundToInt(DimensionUtils.dpToPx(Float.valueOf(4.0f))), (float) this.height - kotlin.math.MathKt.roundToInt(DimensionUtils.dpToPx(Float.valueOf(12.0f))), this.toPx(8.0f), this.toPx(8.0f), this.shadowPaint);
        canvas.drawPath(this.path, this.shadowPaint);
        // The body is repainted with the unshadowed paint after the tail, which covers any tail
        // shadow lying over it; the bottom edge at 11.8 dp rather than 12 dp reaches 0.2 dp lower
        // than the shadowed body.
        canvas.drawRoundRect(this.toPx(4.0f), this.toPx(4.0f), (float) this.width - kotlin.math.MathKt.roundToInt(DimensionUtils.dpToPx(Float.valueOf(4.0f))), (float) this.height - kotlin.math.MathKt.roundToInt(DimensionUtils.dpToPx(Float.valueOf(11.8f))), this.toPx(8.0f), this.toPx(8.0f), this.fillPaint);
    }

    @Override
    public int getOpacity() {
        return PixelFormat.TRANSLUCENT;
    }

    @Override
    public void setAlpha(int alpha) {
        // Checking one paint is enough because both alphas are set together here; an unchanged
        // value skips invalidation.
        if (this.shadowPaint.getAlpha() != alpha) {
            this.shadowPaint.setAlpha(alpha);
            this.fillPaint.setAlpha(alpha);
            this.invalidateSelf();
        }
    }

    @Override
    public void setColorFilter(ColorFilter colorFilter) {
        this.shadowPaint.setColorFilter(colorFilter);
        this.fillPaint.setColorFilter(colorFilter);
        this.invalidateSelf();
    }

    /**
     * Unlike toPx, the result is not rounded: with width 200 on a screen where dpToPx doubles,
     * toOffset(-13.5f) = 100 - 27 = 73.
     */
    protected float toOffset(float dp) {
        return (float) this.getHalfWidth() + DimensionUtils.dpToPx(dp);
    }

    protected final float toPx(float dp) {
        return kotlin.math.MathKt.roundToInt(DimensionUtils.dpToPx(dp));
    }
}
