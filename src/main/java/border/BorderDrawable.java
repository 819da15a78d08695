/*
 * Concrete border drawable whose painter is a BorderPainter; draw passes the painter float copies
 * of the current bounds, boundsRect and innerRect.
 */
package border;

import android.graphics.Canvas;
import android.graphics.ColorFilter;
import android.graphics.RectF;

import com.lynx.tasm.behavior.LynxContext;

import render.BorderPainter;

public class BorderDrawable extends BaseBorderDrawable<BorderPainter> {

    private int alpha = 255;

    public BorderDrawable(LynxContext context, float scale) {
        super(context, scale);
    }

    @Override
    protected BorderPainter createDelegate() {
        return new BorderPainter(this.context, this, scale);
    }

    @Override
    public void draw(Canvas canvas) {
        drawBorder(canvas);
    }

    public void drawBorder(Canvas canvas) {
        if (delegate.shouldDraw()) {
            // New RectF objects are built on every draw, so the painter gets copies rather than
            // the Rect fields themselves; the full bounds fill two argument positions.
            final RectF boundsFixed = new RectF(getBounds());
            final RectF fBoundsRect = new RectF(boundsRect);
            final RectF fInnerRect = new RectF(innerRect);
            delegate.draw(canvas, boundsFixed, fBoundsRect, fInnerRect, boundsFixed, null, null, cornerRadius != null);
        }
    }

    @Override
    public void setAlpha(int alpha) {
        // A redraw is requested only when the alpha really changes.
        if (alpha != this.alpha) {
            this.alpha = alpha;
            invalidateSelf();
        }
    }

    @Override
    public int getAlpha() {
        return alpha;
    }

    @Override
    public int getOpacity() {
        return -3;// PixelFormat.TRANSLUCENT
    }
    @Override
    public void setColorFilter(ColorFilter colorFilter) {
    }

}
