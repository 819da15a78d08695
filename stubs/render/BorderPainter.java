// Stand-in for the Lynx renderer's border painter (an outside SDK): paints
// each side of a border that has a width and a visible colour as a band between the outer and the inner
// rectangle, in that side's colour (side order left, top, right, bottom; styles and radii are kept, not
// drawn: no Lynx renderer here).
package render;

import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.RectF;
import android.graphics.drawable.Drawable;

import com.lynx.tasm.behavior.LynxContext;

public class BorderPainter extends BaseBorderPainter {
    private final LynxContext context;
    private final Drawable host;
    private final float scale;
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);

    public BorderPainter(LynxContext context, Drawable host, float scale) {
        this.context = context;
        this.host = host;
        this.scale = scale;
        paint.setStyle(Paint.Style.FILL);
    }

    /** True when some side has a width and a colour that is not fully transparent. */
    public boolean shouldDraw() {
        for (int i = 0; i < 4; i++) {
            if (widths[i] > 0 && (colors[i] >>> 24) != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Paints the sides between outer (the bounds inset by the corner radii) and inner (outer inset by the
     * widths). bounds and clip name the drawable's own bounds; the clip paths, when given, clip the canvas.
     */
    public void draw(Canvas canvas, RectF bounds, RectF outer, RectF inner, RectF clip, Path outerClip,
                     Path innerClip, boolean hasRadii) {
        int save = canvas.save();
        if (outerClip != null) {
            canvas.clipPath(outerClip);
        }
        drawSide(canvas, 0, outer.left, outer.top, inner.left, outer.bottom);
        drawSide(canvas, 1, outer.left, outer.top, outer.right, inner.top);
        drawSide(canvas, 2, inner.right, outer.top, outer.right, outer.bottom);
        drawSide(canvas, 3, outer.left, inner.bottom, outer.right, outer.bottom);
        canvas.restoreToCount(save);
    }

    private void drawSide(Canvas canvas, int side, float left, float top, float right, float bottom) {
        if (widths[side] <= 0 || (colors[side] >>> 24) == 0 || right <= left || bottom <= top) {
            return;
        }
        paint.setColor(colors[side]);
        canvas.drawRect(left, top, right, bottom, paint);
    }
}
