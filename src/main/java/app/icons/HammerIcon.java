/*
 * Fills one path, started by an IconPaths step and finished inline, with the inherited paint after
 * drawScaledUniform with 48.
 */
package app.icons;

import android.graphics.Canvas;
import android.graphics.Path;
import app.ui.shape.PathDrawable;

public final class HammerIcon extends PathDrawable {
    public HammerIcon() {
        IconPaths.INSTANCE.drawGlyph367(getPathBuilder());
        // The offset (10.69, -26.92) is taken from the point the IconPaths step leaves, so this
        // contour moves if that step changes.
        getPathBuilder().rMoveTo(10.69f, -26.92f);
        getPathBuilder().rArcTo(2.0f, 2.0f, 0.0f, false, false, -3.38f, -2.16f);
        // This is the one absolute anchor among relative segments, at (22.46, 28.8). The segments
        // after it are placed from this point, not from the arc before it.
        getPathBuilder().lineTo(22.46f, 28.8f);
        getPathBuilder().rLineTo(-5.53f, -5.68f);
        getPathBuilder().rArcTo(2.0f, 2.0f, 0.0f, false, false, -2.86f, 2.78f);
        getPathBuilder().rLineTo(6.4f, 6.6f);
        getPathBuilder().rArcTo(3.0f, 3.0f, 0.0f, false, false, 4.68f, -0.48f);
        getPathBuilder().rLineTo(9.54f, -14.93f);
        getPathBuilder().closeContour();
        getPathBuilder().setFillType(Path.FillType.EVEN_ODD);
        getPaints().add(getPaint());
    }

    @Override // app.ui.shape.PathDrawable
    protected void drawContent(Canvas canvas) {
        drawScaledUniform(canvas, 48.0f);
        canvas.drawPath(getPathBuilder().getPath(), getPaint());
    }
}
