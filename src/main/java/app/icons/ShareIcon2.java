/*
 * Draws one closed outline with non-zero fill on the 48-unit grid with the inherited paint. The
 * outline is made of relative curves and lines with rounded corners from arcs of radius 2.16 to
 * 3.19. Two absolute lineTo points, (18.24, 26.8) and (5.93, 10.93), fix the shape so relative
 * steps cannot drift past them.
 */
package app.icons;

import android.graphics.Canvas;
import android.graphics.Path;
import app.ui.shape.PathDrawable;
import kotlin.jvm.internal.Intrinsics;

public final class ShareIcon2 extends PathDrawable {
    public ShareIcon2() {
        // Starts at (4.84, 14.82) with two curves that bend the edge down and to the right before
        // a long straight edge of 16.23 by -5.67.
        getPathBuilder().moveTo(4.84f, 14.82f);
        getPathBuilder().rCubicTo(1.92f, 1.85f, 4.05f, 3.96f, 6.22f, 5.86f);
        getPathBuilder().rCubicTo(0.83f, 0.71f, 1.97f, 0.9f, 3.0f, 0.55f);
        getPathBuilder().rLineTo(16.23f, -5.67f);
        getPathBuilder().rCubicTo(0.59f, -0.2f, 1.0f, 0.59f, 0.5f, 0.96f);
        getPathBuilder().lineTo(18.24f, 26.8f);
        getPathBuilder().rArcTo(3.19f, 3.19f, 0.0f, false, false, -1.03f, 3.37f);
        getPathBuilder().rCubicTo(1.27f, 4.27f, 2.3f, 7.67f, 4.17f, 12.29f);
        getPathBuilder().rArcTo(2.16f, 2.16f, 0.0f, false, false, 3.95f, 0.43f);
        // The longest edge climbs 18.39 right and 32.66 up before the corner arc.
        getPathBuilder().rLineTo(18.39f, -32.66f);
        getPathBuilder().rArcTo(2.17f, 2.17f, 0.0f, false, false, -2.13f, -3.23f);
        getPathBuilder().lineTo(5.93f, 10.93f);
        // The last arc lands back on the start: 5.93 - 1.09 = 4.84 and 10.93 + 3.89 = 14.82.
        // closeContour therefore adds no visible segment.
        getPathBuilder().rArcTo(2.18f, 2.18f, 0.0f, false, false, -1.09f, 3.89f);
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
