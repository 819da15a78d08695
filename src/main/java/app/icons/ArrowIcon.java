/*
 * Builds one filled shape in the constructor and draws it with the inherited paint each time the
 * drawable renders. A shared glyph helper starts the outline, and a rounded triangular contour is
 * added after it, all in a 48-unit coordinate space.
 */
package app.icons;

import android.graphics.Canvas;
import android.graphics.Path;
import app.ui.shape.PathDrawable;

public final class ArrowIcon extends PathDrawable {
    public ArrowIcon() {
        IconPaths.INSTANCE.drawGlyph042(getPathBuilder());
        // This offset is measured from wherever drawGlyph042 left the pen, so changing that glyph
        // also moves this contour.
        getPathBuilder().rMoveTo(-4.34f, -32.38f);
        getPathBuilder().rLineTo(14.62f, 8.88f);
        getPathBuilder().rArcTo(1.75f, 1.75f, 0.0f, false, true, 0.0f, 3.0f);
        getPathBuilder().rLineTo(-14.62f, 8.88f);
        getPathBuilder().rArcTo(1.75f, 1.75f, 0.0f, false, true, -2.66f, -1.5f);
        getPathBuilder().verticalLineTo(15.12f);
        getPathBuilder().rCubicTo(0.0f, -1.36f, 1.5f, -2.2f, 2.66f, -1.5f);
        getPathBuilder().closeContour();
        getPathBuilder().setFillType(Path.FillType.WINDING);
        getPaints().add(getPaint());
    }

    @Override
    protected void drawContent(Canvas canvas) {
        drawScaledUniform(canvas, 48.0f);
        canvas.drawPath(getPathBuilder().getPath(), getPaint());
    }
}
