/*
 * Draws a single-colour icon as one path of two contours, filled with the inherited paint: an
 * outer rounded shape spanning y 8 to 41 and an inner oval centred at (24, 24.5).
 */
package app.icons;

import android.graphics.Canvas;
import android.graphics.Path;
import app.ui.shape.PathDrawable;
import kotlin.jvm.internal.Intrinsics;

public final class GlobeIcon3 extends PathDrawable {

    public GlobeIcon3() {
        super();
        getPathBuilder().moveTo(24.0f, 41.0f);
        getPathBuilder().rCubicTo(10.02f, 0f, 16.2f, -6.84f, 18.97f, -12.23f);
        getPathBuilder().rArcTo(9.35f, 9.35f, 0f, false, false, 0f, -8.54f);
        getPathBuilder().cubicTo(40.2f, 14.85f, 34.02f, 8.0f, 24.0f, 8.0f);
        getPathBuilder().smoothCubicTo(7.8f, 14.85f, 5.03f, 20.23f, true);
        getPathBuilder().rArcTo(9.35f, 9.35f, 0f, false, false, 0f, 8.54f);
        getPathBuilder().cubicTo(7.8f, 34.16f, 13.98f, 41.0f, 24.0f, 41.0f);
        getPathBuilder().closeContour();
        // The outer contour runs bottom, right, top, left, and this one runs right, bottom, left,
        // top, so they wind in opposite directions and WINDING leaves the oval unfilled. The
        // offset lands on (32.52, 24.5) only when measured from the outer start (24, 41).
        getPathBuilder().rMoveTo(8.52f, -16.5f);
        getPathBuilder().arcTo(8.65f, 8.65f, 0f, false, true, 24f, 33.27f);
        getPathBuilder().rArcTo(8.65f, 8.65f, 0f, false, true, -8.52f, -8.77f);
        getPathBuilder().arcTo(8.65f, 8.65f, 0f, false, true, 24f, 15.73f);
        getPathBuilder().rCubicTo(4.7f, 0f, 8.52f, 3.93f, 8.52f, 8.77f);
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
