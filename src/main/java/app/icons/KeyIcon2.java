/*
 * Draws a circle and two inner contours in one path filled even-odd, so any inner contour lying
 * inside the circle shows as a hole. drawContent paints the path with the inherited paint after
 * drawScaledUniform with 48.
 */
package app.icons;

import android.graphics.Canvas;
import android.graphics.Path;
import app.ui.shape.PathDrawable;

public final class KeyIcon2 extends PathDrawable {
    public KeyIcon2() {
        IconPaths icons = IconPaths.INSTANCE;
        icons.drawGlyph437(getPathBuilder());
        // Two arcs of radius 20, with offsets of -40 and then +40, return to the starting point
        // and trace a full circle of diameter 40. A single arc could not do this, because its end
        // would equal its start.
        getPathBuilder().rArcTo(20.0f, 20.0f, 0.0f, true, false, -40.0f, 0.0f);
        getPathBuilder().rArcTo(20.0f, 20.0f, 0.0f, false, false, 40.0f, 0.0f);
        getPathBuilder().closeContour();
        // The offset (-20, -3.5) is taken from where the circle leaves the current point.
        getPathBuilder().rMoveTo(-20.0f, -3.5f);
        getPathBuilder().rArcTo(2.5f, 2.5f, 0.0f, false, false, -2.5f, 2.5f);
        icons.drawGlyph281(getPathBuilder());
        icons.drawGlyph272(getPathBuilder());
        icons.drawGlyph240(getPathBuilder());
        getPathBuilder().rArcTo(2.5f, 2.5f, 0.0f, false, false, -2.5f, -2.5f);
        getPathBuilder().closeContour();
        // Absolute move to (21, 15). The arcs of +6 and then -6 trace a circle of radius 3 centred
        // at (24, 15).
        getPathBuilder().moveTo(21.0f, 15.0f);
        getPathBuilder().rArcTo(3.0f, 3.0f, 0.0f, true, true, 6.0f, 0.0f);
        getPathBuilder().rArcTo(3.0f, 3.0f, 0.0f, false, true, -6.0f, 0.0f);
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
