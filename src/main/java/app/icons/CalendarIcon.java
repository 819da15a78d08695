/*
 * Builds one vector icon in the constructor as two paths, each with its own paint, and redraws
 * them on every call to drawContent. The main outline goes into the inherited builder with
 * even-odd fill: an outer contour, a circle and a lower rounded shape. A narrow rounded bar goes
 * into strokePath. Both paints are added to the inherited paints list in the same order
 * drawContent draws them. All coordinates sit on the 48-unit grid whose size is passed to
 * drawScaledUniform.
 */
package app.icons;

import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Path;
import app.ui.shape.PathBuilder;
import app.ui.shape.PathDrawable;
import kotlin.jvm.internal.Intrinsics;

public final class CalendarIcon extends PathDrawable {
    private final Paint strokePaint;
    /**
     * Kept apart from the inherited builder so this contour can use strokePaint and a non-zero
     * fill rule instead of the main path's even-odd rule.
     */
    private final PathBuilder strokePath;

    public CalendarIcon() {
        getPathBuilder().moveTo(4.0f, 13.4f);
        IconPaths.INSTANCE.drawGlyph369(getPathBuilder());
        getPathBuilder().rCubicTo(1.28f, -0.65f, 2.96f, -0.65f, 6.32f, -0.65f);
        getPathBuilder().rHorizontalLineTo(13.8f);
        IconPaths.INSTANCE.drawGlyph149(getPathBuilder());
        getPathBuilder().rVerticalLineTo(20.8f);
        IconPaths.INSTANCE.drawGlyph083(getPathBuilder());
        getPathBuilder().horizontalLineTo(13.6f);
        IconPaths.INSTANCE.drawGlyph359(getPathBuilder());
        getPathBuilder().cubicTo(4.0f, 39.24f, 4.0f, 37.56f, 4.0f, 34.2f);
        // Returns straight up to the starting y of 13.4, so closeContour only has to join the last
        // point back to (4, 13.4).
        getPathBuilder().verticalLineTo(13.4f);
        getPathBuilder().closeContour();
        // After closeContour the current point is back at the contour start (4, 13.4), so this
        // relative move lands at (20.5, 13.0).
        getPathBuilder().rMoveTo(16.5f, -0.4f);
        // Two radius-5.54 half arcs go down 11.08 and back up, making a full circle centred at
        // (20.5, 18.54); one arc cannot start and end at the same point.
        getPathBuilder().rArcTo(5.54f, 5.54f, 0.0f, true, false, 0.0f, 11.08f);
        getPathBuilder().rArcTo(5.54f, 5.54f, 0.0f, false, false, 0.0f, -11.08f);
        getPathBuilder().closeContour();
        // Measured from the circle's start (20.5, 13.0), this lands at (16.27, 25.73), where the
        // lower shape begins.
        getPathBuilder().rMoveTo(-4.23f, 12.73f);
        getPathBuilder().rArcTo(6.2f, 6.2f, 0.0f, false, false, -3.77f, 5.73f);
        getPathBuilder().rVerticalLineTo(2.46f);
        getPathBuilder().rCubicTo(0.0f, 0.68f, 0.55f, 1.23f, 1.23f, 1.23f);
        getPathBuilder().rHorizontalLineTo(13.54f);
        getPathBuilder().rCubicTo(0.68f, 0.0f, 1.23f, -0.55f, 1.23f, -1.23f);
        IconPaths.INSTANCE.drawGlyph209(getPathBuilder());
        getPathBuilder().rArcTo(6.21f, 6.21f, 0.0f, false, false, -3.77f, -5.65f);
        getPathBuilder().rArcTo(1.25f, 1.25f, 0.0f, false, false, -1.0f, 0.0f);
        getPathBuilder().rArcTo(7.79f, 7.79f, 0.0f, false, true, -3.23f, 0.73f);
        getPathBuilder().rArcTo(7.78f, 7.78f, 0.0f, false, true, -3.27f, -0.77f);
        getPathBuilder().rArcTo(1.19f, 1.19f, 0.0f, false, false, -0.96f, -0.04f);
        getPathBuilder().closeContour();
        // Under even-odd fill, any area covered by two contours stays unfilled, so overlapping
        // contours show as holes.
        getPathBuilder().setFillType(Path.FillType.EVEN_ODD);
        getPaints().add(getPaint());
        strokePaint = new Paint();
        strokePath = new PathBuilder();
        // Traces a bar 3.5 units wide: an arc to (44, 10), down 28 to (44, 38), an arc to (40.5,
        // 41.5), then up 35 back to the start.
        strokePath.moveTo(40.5f, 6.5f);
        strokePath.arcTo(3.5f, 3.5f, 0.0f, false, true, 44.0f, 10.0f);
        strokePath.rVerticalLineTo(28.0f);
        strokePath.rArcTo(3.5f, 3.5f, 0.0f, false, true, -3.5f, 3.5f);
        strokePath.rVerticalLineTo(-35.0f);
        strokePath.closeContour();
        strokePath.setFillType(Path.FillType.WINDING);
        getPaints().add(strokePaint);
    }
    @Override
    protected void drawContent(Canvas canvas) {
        Intrinsics.checkNotNullParameter(canvas, "canvas");
        // Runs before either drawPath so that both paths are drawn under the transform it sets up
        // for the 48-unit grid.
        drawScaledUniform(canvas, 48.0f);
        canvas.drawPath(getPathBuilder().getPath(), getPaint());
        // Drawn second, so strokePath covers the main outline wherever the two overlap.
        canvas.drawPath(strokePath.getPath(), strokePaint);
    }
}
