/*
 * Builds an outer contour and a second one inside it, then fills them with the inherited paint
 * after drawScaledUniform with 48. Because the fill is even-odd, the second contour becomes a hole
 * wherever it lies inside the first, so both contours must stay in the one path.
 */
package app.icons;

import android.graphics.Canvas;
import android.graphics.Path;
import app.ui.shape.PathDrawable;

public final class BugIcon extends PathDrawable {
    public BugIcon() {
        getPathBuilder().moveTo(25.5f, 44.0f);
        // The arc runs from (25.5, 44) to the absolute point (5, 23.5) with radius 20.5. That end
        // point is 20.5 left of the start and 20.5 above it.
        getPathBuilder().arcTo(20.5f, 20.5f, 0.0f, true, false, 5.0f, 23.5f);
        getPathBuilder().verticalLineTo(42.0f);
        getPathBuilder().rArcTo(2.0f, 2.0f, 0.0f, false, false, 2.0f, 2.0f);
        getPathBuilder().rHorizontalLineTo(18.5f);
        getPathBuilder().closeContour();
        // The offsets (-9.8, -19.98) are measured from the current point the first contour leaves,
        // so editing that contour also moves this one.
        getPathBuilder().rMoveTo(-9.8f, -19.98f);
        getPathBuilder().rArcTo(0.58f, 0.58f, 0.0f, false, false, -0.88f, 0.0f);
        getPathBuilder().rLineTo(-1.33f, 1.63f);
        getPathBuilder().rCubicTo(-0.17f, 0.2f, -0.17f, 0.5f, 0.0f, 0.7f);
        getPathBuilder().rArcTo(16.03f, 16.03f, 0.0f, false, false, 4.88f, 3.87f);
        getPathBuilder().rCubicTo(1.94f, 0.98f, 4.01f, 1.48f, 6.1f, 1.48f);
        getPathBuilder().rCubicTo(2.1f, 0.0f, 4.17f, -0.5f, 6.1f, -1.48f);
        getPathBuilder().rCubicTo(1.81f, -0.91f, 3.47f, -2.23f, 4.88f, -3.87f);
        getPathBuilder().rCubicTo(0.18f, -0.2f, 0.18f, -0.5f, 0.0f, -0.7f);
        getPathBuilder().rLineTo(-1.32f, -1.62f);
        getPathBuilder().rArcTo(0.58f, 0.58f, 0.0f, false, false, -0.88f, -0.01f);
        // The arc here has radius 13.03, smaller than the 16.03 arc on the other side, which gives
        // the cut-out a thickness between its two curved edges.
        getPathBuilder().rArcTo(13.03f, 13.03f, 0.0f, false, true, -3.78f, 2.93f);
        getPathBuilder().rCubicTo(-1.59f, 0.8f, -3.28f, 1.21f, -5.0f, 1.21f);
        getPathBuilder().rCubicTo(-1.7f, 0.0f, -3.4f, -0.4f, -4.99f, -1.2f);
        getPathBuilder().rCubicTo(-1.4f, -0.71f, -2.67f, -1.7f, -3.79f, -2.94f);
        getPathBuilder().closeContour();
        // EVEN_ODD is what makes the second contour a hole. Under WINDING it would be filled too
        // if both contours wound the same way.
        getPathBuilder().setFillType(Path.FillType.EVEN_ODD);
        getPaints().add(getPaint());
    }

    @Override // app.ui.shape.PathDrawable
    protected void drawContent(Canvas canvas) {
        drawScaledUniform(canvas, 48.0f);
        canvas.drawPath(getPathBuilder().getPath(), getPaint());
    }
}
