/*
 * Draws one even-odd filled outline on the 48-unit grid with the inherited paint. It has a
 * vertical shaft with a rounded top at (24, 5) and two diagonal arms with rounded ends. The arms
 * meet at a rounded base near (24, 42.2).
 */
package app.icons;

import android.graphics.Canvas;
import android.graphics.Path;
import app.ui.shape.PathDrawable;
import kotlin.jvm.internal.Intrinsics;

public final class WaveIcon extends PathDrawable {
    public WaveIcon() {
        // Trace: an arc of radius 3.12 to (21.94, 42.22) forms the base, then a line runs to
        // (8.34, 29.11) at the lower end of the left arm.
        getPathBuilder().moveTo(26.06f, 42.22f);
        getPathBuilder().rArcTo(3.12f, 3.12f, 0.0f, false, true, -4.12f, 0.0f);
        getPathBuilder().lineTo(8.34f, 29.11f);
        // A radius-2.83 arc spanning 4.02 units up, then a radius-2.56 arc 3.6 to the right, round
        // the end of the left arm.
        getPathBuilder().rArcTo(2.83f, 2.83f, 0.0f, false, true, 0.0f, -4.02f);
        getPathBuilder().rArcTo(2.56f, 2.56f, 0.0f, false, true, 3.6f, 0.0f);
        getPathBuilder().lineTo(21.0f, 33.91f);
        getPathBuilder().rCubicTo(0.1f, 0.1f, 0.27f, 0.02f, 0.27f, -0.12f);
        getPathBuilder().verticalLineTo(7.85f);
        // This arc ends at the top centre (24, 5). The next arc of the same radius 2.8 mirrors it
        // to (26.73, 7.85) on the right side of the shaft.
        getPathBuilder().arcTo(2.8f, 2.8f, 0.0f, false, true, 24.0f, 5.0f);
        getPathBuilder().rArcTo(2.8f, 2.8f, 0.0f, false, true, 2.73f, 2.85f);
        IconPaths.INSTANCE.drawGlyph468(getPathBuilder());
        getPathBuilder().rCubicTo(0.0f, 0.14f, 0.17f, 0.22f, 0.27f, 0.12f);
        getPathBuilder().rLineTo(9.06f, -8.82f);
        getPathBuilder().rArcTo(2.56f, 2.56f, 0.0f, false, true, 3.6f, 0.0f);
        // These arcs mirror the left arm's rounded end, and the last line returns down-left toward
        // the base for closeContour to finish.
        getPathBuilder().rArcTo(2.83f, 2.83f, 0.0f, false, true, 0.0f, 4.02f);
        getPathBuilder().rLineTo(-13.6f, 13.11f);
        getPathBuilder().closeContour();
        // Even-odd fill leaves unfilled any region the outline encloses twice.
        getPathBuilder().setFillType(Path.FillType.EVEN_ODD);
        getPaints().add(getPaint());
    }
    @Override
    protected void drawContent(Canvas canvas) {
        Intrinsics.checkNotNullParameter(canvas, "canvas");
        drawScaledUniform(canvas, 48.0f);
        canvas.drawPath(getPathBuilder().getPath(), getPaint());
    }
}
