/*
 * Draws one closed contour, built inline without shared IconPaths segments, filled with the base
 * paint at a 48-unit size.
 */
package app.icons;

import android.graphics.Canvas;
import android.graphics.Path;
import app.ui.shape.PathDrawable;
import kotlin.jvm.internal.Intrinsics;

public final class CloudIcon5 extends PathDrawable {
    public CloudIcon5() {
        getPathBuilder().moveTo(24.0f, 42.56f);
        // Starting at 24,42.56, this curve reaches 44,23.63, and the next two curves end at 24,4.7
        // and 4,23.63. Together they make a near-circle about 40 wide and 38 tall, centred on
        // x=24. Its control points 44,13.18 and 4,13.18 mirror each other.
        getPathBuilder().rCubicTo(11.05f, 0.0f, 20.0f, -8.47f, 20.0f, -18.93f);
        getPathBuilder().cubicTo(44.0f, 13.18f, 35.05f, 4.7f, 24.0f, 4.7f);
        getPathBuilder().smoothCubicTo(4.0f, 13.18f, 4.0f, 23.63f, true);
        // The remaining steps leave the circle at 8.92,36.07 and trace a small tail down to about
        // 10.84,43.14. The two absolute arcs then bring the outline back to the start point
        // 24,42.56.
        getPathBuilder().rCubicTo(0.0f, 4.76f, 1.86f, 9.11f, 4.92f, 12.44f);
        getPathBuilder().rArcTo(17.2f, 17.2f, 0.0f, false, true, -1.3f, 5.35f);
        getPathBuilder().rCubicTo(-0.54f, 1.21f, 0.62f, 2.65f, 1.88f, 2.2f);
        getPathBuilder().rCubicTo(0.44f, -0.17f, 0.89f, -0.32f, 1.34f, -0.48f);
        getPathBuilder().arcTo(32.65f, 32.65f, 0.0f, false, false, 16.02f, 41.0f);
        getPathBuilder().arcTo(20.9f, 20.9f, 0.0f, false, false, 24.0f, 42.56f);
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
