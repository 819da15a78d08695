/*
 * Builds one EVEN_ODD path of three contours and fills it with the inherited paint after the
 * 48-unit uniform scale. The contours are a circle, a contour with rounded lower corners placed
 * relative to the circle, and a third contour started by an absolute moveTo.
 */
package app.icons;

import android.graphics.Canvas;
import android.graphics.Path;
import app.ui.shape.PathDrawable;

public final class PowerIcon extends PathDrawable {
    public PowerIcon() {
        getPathBuilder().moveTo(27.83f, 6.0f);
        // Two radius-8.8 arcs with end offsets of +17.61 and -17.61 in y return to the start,
        // tracing a circle centred near (27.83, 14.8). The first arc is flagged large-arc.
        getPathBuilder().rArcTo(8.8f, 8.8f, 0.0f, true, false, 0.0f, 17.61f);
        getPathBuilder().rArcTo(8.8f, 8.8f, 0.0f, false, false, 0.0f, -17.61f);
        getPathBuilder().closeContour();
        // If the close leaves the pen at the circle's start (27.83, 6.0), this offset gives
        // (20.07, 26.69).
        getPathBuilder().rMoveTo(-7.76f, 20.69f);
        getPathBuilder().rCubicTo(-4.14f, 1.53f, -6.91f, 5.29f, -6.91f, 9.43f);
        getPathBuilder().rVerticalLineTo(4.05f);
        getPathBuilder().rCubicTo(0.0f, 1.12f, 1.0f, 2.03f, 2.26f, 2.03f);
        // A base 24.83 wide, between two corner cubics 2.26 units wide.
        getPathBuilder().rHorizontalLineTo(24.83f);
        getPathBuilder().rCubicTo(1.25f, 0.0f, 2.26f, -0.9f, 2.26f, -2.03f);
        getPathBuilder().rVerticalLineTo(-4.05f);
        getPathBuilder().rCubicTo(0.0f, -4.04f, -2.79f, -7.71f, -6.92f, -9.3f);
        getPathBuilder().rArcTo(2.54f, 2.54f, 0.0f, false, false, -1.83f, 0.0f);
        getPathBuilder().rCubicTo(-2.0f, 0.8f, -3.94f, 1.3f, -5.93f, 1.3f);
        getPathBuilder().rCubicTo(-1.97f, 0.0f, -3.93f, -0.53f, -6.0f, -1.37f);
        getPathBuilder().rArcTo(2.4f, 2.4f, 0.0f, false, false, -1.76f, -0.07f);
        getPathBuilder().closeContour();
        // An absolute move, so this contour's position does not depend on where the previous close
        // left the pen.
        getPathBuilder().moveTo(8.26f, 17.92f);
        getPathBuilder().rCubicTo(0.0f, -0.97f, 0.78f, -1.76f, 1.75f, -1.76f);
        getPathBuilder().smoothRCubicTo(1.75f, 0.79f, 1.75f, 1.76f, true);
        IconPaths icons = IconPaths.INSTANCE;
        icons.drawGlyph094(getPathBuilder());
        getPathBuilder().rHorizontalLineTo(3.51f);
        getPathBuilder().rCubicTo(0.97f, 0.0f, 1.75f, 0.79f, 1.75f, 1.76f);
        getPathBuilder().rCubicTo(0.0f, 0.98f, -0.78f, 1.77f, -1.75f, 1.77f);
        icons.drawGlyph221(getPathBuilder());
        icons.drawGlyph094(getPathBuilder());
        getPathBuilder().rArcTo(1.76f, 1.76f, 0.0f, true, true, -3.5f, 0.0f);
        icons.drawGlyph431(getPathBuilder());
        getPathBuilder().horizontalLineTo(4.74f);
        getPathBuilder().rCubicTo(-0.97f, 0.0f, -1.75f, -0.8f, -1.75f, -1.77f);
        getPathBuilder().smoothRCubicTo(0.78f, -1.76f, 1.75f, -1.76f, true);
        icons.drawGlyph234(getPathBuilder());
        icons.drawGlyph431(getPathBuilder());
        getPathBuilder().closeContour();
        // With EVEN_ODD, any region covered by two of the contours is left unfilled.
        getPathBuilder().setFillType(Path.FillType.EVEN_ODD);
        getPaints().add(getPaint());
    }

    @Override
    protected void drawContent(Canvas canvas) {
        drawScaledUniform(canvas, 48.0f);
        canvas.drawPath(getPathBuilder().getPath(), getPaint());
    }
}
