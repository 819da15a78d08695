/*
 * Draws a two-layer rounded pill: the full bounds filled in the outer colour, then the same
 * rectangle shrunk by ringWidth on each side filled in the inner colour, so the outer colour shows
 * only as a ring. Alpha and colour filter always go to both paints together.
 */
package statusview;

import android.graphics.Canvas;
import android.graphics.ColorFilter;
import android.graphics.Paint;
import android.graphics.PixelFormat;
import android.graphics.Rect;
import android.graphics.RectF;
import android.graphics.drawable.Drawable;

/**
 * The pill behind the recently-active label: a rounded ring of the given width in the outer colour
 * (the background around the avatar) around a rounded inner pill in the inner colour.
 */
public final class RecentActiveBackgroundDrawable extends Drawable {
    private final Paint outerPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint innerPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final float outerRadius;
    private final float innerRadius;
    private final int ringWidth;
    /**
     * Reused for every draw to avoid allocating; draw resets it from the bounds first, because the
     * inset changes it in place.
     */
    private final RectF rect = new RectF();

    public RecentActiveBackgroundDrawable(int outerColor, int innerColor, float outerRadius, float innerRadius, int ringWidth) {
        outerPaint.setColor(outerColor);
        innerPaint.setColor(innerColor);
        this.outerRadius = outerRadius;
        this.innerRadius = innerRadius;
        this.ringWidth = ringWidth;
    }

    @Override
    public void draw(Canvas canvas) {
        Rect bounds = getBounds();
        rect.set(bounds);
        canvas.drawRoundRect(rect, outerRadius, outerRadius, outerPaint);
        // For bounds of 100 by 40 and a ringWidth of 4, the inner pill is 92 by 32. The ring shows
        // only because the inner pill is drawn after the outer one.
        rect.inset(ringWidth, ringWidth);
        canvas.drawRoundRect(rect, innerRadius, innerRadius, innerPaint);
    }

    @Override
    public void setAlpha(int alpha) {
        outerPaint.setAlpha(alpha);
        innerPaint.setAlpha(alpha);
        invalidateSelf();
    }

    @Override
    public void setColorFilter(ColorFilter colorFilter) {
        outerPaint.setColorFilter(colorFilter);
        innerPaint.setColorFilter(colorFilter);
        invalidateSelf();
    }

    @Override
    public int getOpacity() {
        // Always reported as translucent, whatever colours were given.
        return PixelFormat.TRANSLUCENT;
    }
}
