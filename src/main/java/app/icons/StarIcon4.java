/*
 * Fills one closed outline of ten straight edges with non-zero winding. Its corners are rounded by
 * short curves or 1.33-radius arcs, and the path starts at (22.63,4.82). drawContent scales the
 * canvas with 48.
 */
package app.icons;

import android.graphics.Canvas;
import android.graphics.Path;
import kotlin.jvm.internal.Intrinsics;
import app.ui.shape.PathDrawable;

public final class StarIcon4 extends PathDrawable {
    public StarIcon4() {
        // The outline is mirror-symmetric about x≈23.86. For example, 22.63 pairs with 25.09 at
        // the top, and 43.49 with 4.24 at the outer corners.
        getPathBuilder().moveTo(22.63f, 4.82f);
        getPathBuilder().rCubicTo(0.45f, -1.1f, 2.0f, -1.1f, 2.46f, 0.0f);
        getPathBuilder().rLineTo(4.8f, 11.55f);
        getPathBuilder().rCubicTo(0.2f, 0.46f, 0.63f, 0.78f, 1.13f, 0.82f);
        getPathBuilder().rLineTo(12.47f, 1.0f);
        getPathBuilder().rCubicTo(1.18f, 0.1f, 1.66f, 1.57f, 0.76f, 2.34f);
        getPathBuilder().rLineTo(-9.5f, 8.14f);
        getPathBuilder().rCubicTo(-0.38f, 0.32f, -0.55f, 0.83f, -0.43f, 1.32f);
        getPathBuilder().rLineTo(2.9f, 12.17f);
        getPathBuilder().rArcTo(1.33f, 1.33f, 0.0f, false, true, -1.99f, 1.45f);
        getPathBuilder().rLineTo(-10.68f, -6.52f);
        getPathBuilder().rArcTo(1.33f, 1.33f, 0.0f, false, false, -1.39f, 0.0f);
        // An absolute line in the middle of the outline. From (23.16,37.09) it runs to
        // (12.5,43.6), mirroring the relative (-10.68, -6.52) edge on the other side.
        getPathBuilder().lineTo(12.5f, 43.6f);
        getPathBuilder().rArcTo(1.33f, 1.33f, 0.0f, false, true, -2.0f, -1.45f);
        getPathBuilder().rLineTo(2.9f, -12.17f);
        getPathBuilder().rCubicTo(0.12f, -0.49f, -0.04f, -1.0f, -0.42f, -1.32f);
        getPathBuilder().rLineTo(-9.5f, -8.14f);
        getPathBuilder().rCubicTo(-0.9f, -0.77f, -0.42f, -2.25f, 0.76f, -2.34f);
        getPathBuilder().rLineTo(12.47f, -1.0f);
        getPathBuilder().rCubicTo(0.5f, -0.04f, 0.93f, -0.36f, 1.12f, -0.82f);
        // Ends at (22.63,4.81), 0.01 from the start, before the contour is closed.
        getPathBuilder().rLineTo(4.8f, -11.55f);
        getPathBuilder().closeContour();
        getPathBuilder().setFillType(Path.FillType.WINDING);
        getPaints().add(getPaint());
    }

    @Override
    protected void drawContent(Canvas canvas) {
        Intrinsics.checkNotNullParameter(canvas, "canvas");
        drawScaledUniform(canvas, 48.0f);
        canvas.drawPath(getPathBuilder().getPath(), getPaint());
    }
}
