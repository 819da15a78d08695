/*
 * Builds two closed contours inline, an outer outline and an inner one whose long edge runs
 * parallel to it. Both are filled under WINDING with the base paint at a 48-unit size.
 */
package app.icons;

import android.graphics.Canvas;
import android.graphics.Path;
import app.ui.shape.PathDrawable;
import kotlin.jvm.internal.Intrinsics;

public final class PenIcon extends PathDrawable {
    public PenIcon() {
        getPathBuilder().moveTo(5.08f, 10.65f);
        getPathBuilder().rCubicTo(0.14f, -0.31f, 0.44f, -0.5f, 0.78f, -0.5f);
        getPathBuilder().rHorizontalLineTo(34.28f);
        getPathBuilder().rArcTo(0.86f, 0.86f, 0.0f, false, true, 0.75f, 1.28f);
        // This 17.15 by 30 edge descends to 23.74,41.43. The inner contour's 15.44 by -27.01 edge
        // has the same slope, about 1.749.
        getPathBuilder().rLineTo(-17.15f, 30.0f);
        getPathBuilder().rArcTo(0.86f, 0.86f, 0.0f, false, true, -1.56f, -0.17f);
        getPathBuilder().lineTo(17.1f, 25.14f);
        getPathBuilder().lineTo(5.21f, 11.56f);
        getPathBuilder().rArcTo(0.86f, 0.86f, 0.0f, false, true, -0.13f, -0.91f);
        getPathBuilder().closeContour();
        // The offset is taken from the first contour's start, 5.08,10.65, and lands on
        // 18.88,25.09. That is the same point the second contour's last relative step returns to.
        getPathBuilder().rMoveTo(13.8f, 14.44f);
        getPathBuilder().rLineTo(4.35f, 13.78f);
        getPathBuilder().rLineTo(15.44f, -27.01f);
        getPathBuilder().horizontalLineTo(7.75f);
        getPathBuilder().lineTo(18.03f, 23.6f);
        // From 18.03,23.6 this reaches 28.98,16.86. Small radius-0.5 arcs then turn at about
        // 30.04,17.63.
        getPathBuilder().rLineTo(10.95f, -6.74f);
        getPathBuilder().rArcTo(0.5f, 0.5f, 0.0f, false, true, 0.69f, 0.17f);
        getPathBuilder().rLineTo(0.37f, 0.6f);
        getPathBuilder().rArcTo(0.5f, 0.5f, 0.0f, false, true, -0.16f, 0.7f);
        getPathBuilder().rLineTo(-11.0f, 6.76f);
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
