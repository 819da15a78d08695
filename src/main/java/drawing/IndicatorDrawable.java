/*
 * Extends the speech bubble by shifting its tail sideways by offset pixels, and draws a thin
 * vertical bar in the INDICATOR color over the finished bubble.
 */
package drawing;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Path;

import util.DimensionUtils;

import resource.ResourceUtils;

import theme.ColorRes;

public final class IndicatorDrawable extends BubbleDrawable {
    private final int halfWidth2;
    private final Paint paint;
    private final Path path2;
    private final int offset;

    public IndicatorDrawable(Context context, int width, int height, int offset) {
        super(context, width, height);
        this.offset = offset;
        // This is the same width/2 the parent computes; getHalfWidth returns this value to
        // position the tail.
        this.halfWidth2 = width / 2;
        Paint indicatorPaint = new Paint(1);
        Integer num = ResourceUtils.resolveColor(context, ColorRes.INDICATOR);
        indicatorPaint.setColor(num != null ? num.intValue() : 0);
        this.paint = indicatorPaint;
        this.path2 = new Path();
    }

    @Override
    protected int getHalfWidth() {
        return this.halfWidth2;
    }

    @Override
    public void draw(Canvas canvas) {
        super.draw(canvas);
        this.path2.rewind();
        // The bar is 0.5 dp wide, spanning x 53.5 to 54 dp and y 13.5 to 37.5 dp; it uses toPx,
        // not toOffset, so the offset does not move it.
        this.path2.moveTo(this.toPx(53.5f), this.toPx(13.5f));
        this.path2.lineTo(this.toPx(54.0f), this.toPx(13.5f));
        this.path2.lineTo(this.toPx(54.0f), this.toPx(37.5f));
        this.path2.lineTo(this.toPx(53.5f), this.toPx(37.5f));
        this.path2.close();
        canvas.drawPath(this.path2, this.paint);
    }

    @Override
    protected float toOffset(float dp) {
        // For example, width 200 and offset 30 put the tail's centre line at 130 px instead of
        // 100.
        return (float) this.getHalfWidth() + DimensionUtils.dpToPx(dp) + (float) this.offset;
    }
}
