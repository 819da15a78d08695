/*
 * Draws one anti-aliased, stroked rounded-rectangle path inside the drawable's bounds, with an
 * optional blurred shadow around the stroke. The constructor fixes the width, the shadow and the
 * per-corner radii once. draw rebuilds the path from the current bounds on every call, and
 * setAlpha and setColorFilter change the shared paint and ask for a redraw.
 */
package layout;

import android.graphics.Canvas;
import android.graphics.ColorFilter;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.PixelFormat;
import android.graphics.RectF;
import android.graphics.drawable.Drawable;

import kotlin.jvm.internal.DefaultConstructorMarker;

/**
 * An outlined rounded rectangle with a soft shadow: a row's own background (app.chat.holder.TitleMessageViewHolder).
 * Each corner has its own radius; a corner whose radius is 0 takes cornerRadius.
 */
public final class OutlinedShadowDrawable extends Drawable {
    /** The outline colour when none is given: the theme's faint divider black. */
    private static final int DEFAULT_STROKE_COLOR = 0x1F000000;

    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Path path = new Path();
    private final RectF rect = new RectF();
    private final float strokeWidth;
    private final float shadowRadius;
    private final float[] radii;

    public OutlinedShadowDrawable(float strokeWidth, float cornerRadius, float shadowRadius, int strokeColor,
            float topLeft, float topRight, float bottomLeft, float bottomRight) {
        this.strokeWidth = strokeWidth;
        this.shadowRadius = shadowRadius;
        float tl = topLeft != 0f ? topLeft : cornerRadius;
        float tr = topRight != 0f ? topRight : cornerRadius;
        float bl = bottomLeft != 0f ? bottomLeft : cornerRadius;
        float br = bottomRight != 0f ? bottomRight : cornerRadius;
        // Path.addRoundRect reads the radii as x and y pairs clockwise from top-left: top-left,
        // top-right, bottom-right, bottom-left. For example, topLeft 0 with cornerRadius 12 gives
        // 12, 12 for the first pair.
        this.radii = new float[] {tl, tl, tr, tr, br, br, bl, bl};
        paint.setStyle(Paint.Style.STROKE);
        paint.setStrokeWidth(strokeWidth);
        paint.setColor(strokeColor);
        if (shadowRadius > 0f) {
            // The shadow has no offset, so it spreads evenly on all sides; when shadowRadius is 0
            // no shadow layer is set.
            paint.setShadowLayer(shadowRadius, 0f, 0f, DEFAULT_STROKE_COLOR);
        }
    }

    /** The constructor with its default: mask bit 8 gives the default outline colour. */
    public OutlinedShadowDrawable(float strokeWidth, float cornerRadius, float shadowRadius, int strokeColor,
            float topLeft, float topRight, float bottomLeft, float bottomRight, int mask, DefaultConstructorMarker marker) {
        this(strokeWidth, cornerRadius, shadowRadius, (mask & 8) != 0 ? DEFAULT_STROKE_COLOR : strokeColor,
                topLeft, topRight, bottomLeft, bottomRight);
    }

    @Override
    public void draw(Canvas canvas) {
        // Half the stroke lies outside the path, so insetting by half the width plus the shadow
        // radius keeps both stroke and blur inside the bounds. For strokeWidth 2 and shadowRadius
        // 4 the inset is 5, and bounds of 100 by 50 give a rect from 5,5 to 95,45.
        float inset = strokeWidth / 2f + shadowRadius;
        rect.set(getBounds());
        rect.inset(inset, inset);
        path.reset();
        path.addRoundRect(rect, radii, Path.Direction.CW);
        canvas.drawPath(path, paint);
    }

    @Override
    public void setAlpha(int alpha) {
        paint.setAlpha(alpha);
        invalidateSelf();
    }

    @Override
    public void setColorFilter(ColorFilter colorFilter) {
        paint.setColorFilter(colorFilter);
        invalidateSelf();
    }

    @Override
    public int getOpacity() {
        return PixelFormat.TRANSLUCENT;
    }
}
