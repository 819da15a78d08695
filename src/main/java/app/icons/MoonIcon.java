/*
 * Draws a filled disc with a second contour inside it. The path is filled even-odd, so that inner
 * contour is cut out of the disc. drawContent paints the path with the inherited paint after
 * drawScaledUniform with 48.
 */
package app.icons;

import android.graphics.Canvas;
import android.graphics.Path;
import app.ui.shape.PathDrawable;

public final class MoonIcon extends PathDrawable {
    public MoonIcon() {
        getPathBuilder().moveTo(24.0f, 44.17f);
        // Two arcs of radius 20.67 move up 41.34 and then back down. Starting from (24, 44.17),
        // the circle reaches y 2.83 and is centred at (24, 23.5).
        getPathBuilder().rArcTo(20.67f, 20.67f, 0.0f, true, false, 0.0f, -41.34f);
        getPathBuilder().rArcTo(20.67f, 20.67f, 0.0f, false, false, 0.0f, 41.34f);
        getPathBuilder().closeContour();
        // This offset is taken from the current point left after the circle, so moving the circle
        // moves this contour with it.
        getPathBuilder().rMoveTo(0.06f, -26.57f);
        getPathBuilder().rArcTo(6.42f, 6.42f, 0.0f, false, false, -6.43f, 6.4f);
        getPathBuilder().rArcTo(6.43f, 6.43f, 0.0f, false, false, 10.73f, 4.77f);
        getPathBuilder().rCubicTo(0.44f, -0.39f, 1.1f, -0.47f, 1.57f, -0.1f);
        getPathBuilder().lineTo(31.6f, 30.0f);
        getPathBuilder().rCubicTo(0.47f, 0.37f, 0.54f, 1.04f, 0.13f, 1.47f);
        getPathBuilder().rArcTo(10.74f, 10.74f, 0.0f, false, true, -7.67f, 3.2f);
        // An absolute arc of radius 10.7 ends at (13.33, 24). The cubic after it rises 10.67,
        // reaching y 13.33.
        getPathBuilder().arcTo(10.7f, 10.7f, 0.0f, false, true, 13.33f, 24.0f);
        getPathBuilder().rCubicTo(0.0f, -5.9f, 4.8f, -10.67f, 10.73f, -10.67f);
        getPathBuilder().rCubicTo(3.0f, 0.0f, 5.72f, 1.23f, 7.67f, 3.2f);
        getPathBuilder().rCubicTo(0.41f, 0.43f, 0.34f, 1.1f, -0.13f, 1.47f);
        getPathBuilder().rLineTo(-1.67f, 1.33f);
        getPathBuilder().rCubicTo(-0.46f, 0.37f, -1.13f, 0.29f, -1.58f, -0.1f);
        getPathBuilder().rArcTo(6.43f, 6.43f, 0.0f, false, false, -4.29f, -1.63f);
        getPathBuilder().closeContour();
        // EVEN_ODD leaves the inner contour unfilled where it overlaps the disc.
        getPathBuilder().setFillType(Path.FillType.EVEN_ODD);
        getPaints().add(getPaint());
    }

    @Override // app.ui.shape.PathDrawable
    protected void drawContent(Canvas canvas) {
        drawScaledUniform(canvas, 48.0f);
        canvas.drawPath(getPathBuilder().getPath(), getPaint());
    }
}
