/*
 * Draws a circle and a second contour in one path and fills it with WINDING, using the inherited
 * paint after drawScaledUniform with 48.
 */
package app.icons;

import android.graphics.Canvas;
import android.graphics.Path;
import app.ui.shape.PathDrawable;

public final class SwapIcon extends PathDrawable {
    public SwapIcon() {
        IconPaths icons = IconPaths.INSTANCE;
        icons.drawGlyph426(getPathBuilder());
        // Arcs of radius 22 move up 44 and back down, tracing a full circle of diameter 44 from
        // the point the IconPaths step leaves.
        getPathBuilder().rArcTo(22.0f, 22.0f, 0.0f, true, true, 0.0f, -44.0f);
        getPathBuilder().rArcTo(22.0f, 22.0f, 0.0f, false, true, 0.0f, 44.0f);
        getPathBuilder().closeContour();
        // The offset (-2.12, -32.7) is taken from where the circle leaves the current point.
        getPathBuilder().rMoveTo(-2.12f, -32.7f);
        getPathBuilder().rLineTo(-9.3f, 9.29f);
        getPathBuilder().rArcTo(2.0f, 2.0f, 0.0f, false, false, 0.0f, 2.82f);
        getPathBuilder().rLineTo(9.3f, 9.3f);
        icons.drawGlyph191(getPathBuilder());
        // These are absolute points: a line to (18.83, 26), then out to x 35, and later back to x
        // 18.83, so both horizontal edges share the same ends.
        getPathBuilder().lineTo(18.83f, 26.0f);
        getPathBuilder().horizontalLineTo(35.0f);
        icons.drawGlyph301(getPathBuilder());
        getPathBuilder().horizontalLineTo(18.83f);
        getPathBuilder().rLineTo(5.88f, -5.88f);
        icons.drawGlyph471(getPathBuilder());
        getPathBuilder().closeContour();
        // Under WINDING, the inner contour is left unfilled only if it winds opposite to the
        // circle.
        getPathBuilder().setFillType(Path.FillType.WINDING);
        getPaints().add(getPaint());
    }

    @Override // app.ui.shape.PathDrawable
    protected void drawContent(Canvas canvas) {
        drawScaledUniform(canvas, 48.0f);
        canvas.drawPath(getPathBuilder().getPath(), getPaint());
    }
}
