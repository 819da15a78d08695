/*
 * Fills a circle and two irregular inner shapes, all in one path, with the inherited paint on a
 * 48-unit canvas under the non-zero winding rule. The circle runs counterclockwise on screen,
 * while each inner shape follows a clockwise arc of radius about 16.25. Because of this, the
 * direction of each contour decides whether its area is filled or left open.
 */
package app.icons;

import android.graphics.Canvas;
import android.graphics.Path;
import app.ui.shape.PathDrawable;

public final class PowerIcon2 extends PathDrawable {

    public PowerIcon2() {
        getPathBuilder().moveTo(24.0F, 2.22F);
        // The start and end points are 43.78 apart, exactly twice the 21.89 radius. This arc and
        // the next are therefore half circles that make a full circle centered at (24, 24.11).
        // Sweep false on both makes the circle turn counterclockwise on screen.
        getPathBuilder().arcTo(21.89F, 21.89F, 0.0F, true, false, 24.0F, 46.0F);
        getPathBuilder().rArcTo(21.89F, 21.89F, 0.0F, false, false, 0.0F, -43.78F);
        getPathBuilder().closeContour();
        getPathBuilder().moveTo(8.5F, 20.8F);
        getPathBuilder().rLineTo(0.23F, 0.25F);
        getPathBuilder().rCubicTo(0.54F, 0.6F, 1.02F, 1.22F, 1.46F, 1.8F);
        getPathBuilder().rCubicTo(0.63F, 0.8F, 1.19F, 1.52F, 1.74F, 1.97F);
        getPathBuilder().rCubicTo(1.1F, 0.9F, 2.38F, 1.57F, 3.75F, 1.98F);
        getPathBuilder().rCubicTo(0.97F, 0.3F, 1.44F, 1.4F, 1.75F, 2.38F);
        getPathBuilder().rCubicTo(0.05F, 0.16F, 0.12F, 0.31F, 0.2F, 0.46F);
        getPathBuilder().rCubicTo(1.1F, 2.03F, 2.67F, 4.82F, 3.08F, 5.2F);
        getPathBuilder().rCubicTo(0.36F, 0.34F, 0.52F, 2.94F, 0.58F, 5.21F);
        // The steps before this arc carry the point from (8.5, 20.8) to about (21.29, 40.05). The
        // 16.24-radius arc then returns clockwise to the start. The shape thus runs opposite to
        // the circle, and its winding cancels the circle's to leave a gap.
        getPathBuilder().arcTo(16.24F, 16.24F, 0.0F, false, true, 8.5F, 20.8F);
        getPathBuilder().closeContour();
        // This is measured from (8.5, 20.8), where the previous contour began and closed, so the
        // second shape starts at (39.73, 29.47).
        getPathBuilder().rMoveTo(31.23F, 8.67F);
        // This 16.26-radius arc with sweep true runs clockwise along nearly the same circle as the
        // first shape's 16.24 arc, ending at (27.29, 40.09).
        getPathBuilder().rArcTo(16.26F, 16.26F, 0.0F, false, true, -12.44F, 10.62F);
        getPathBuilder().rLineTo(0.08F, -0.08F);
        getPathBuilder().rLineTo(3.72F, -3.92F);
        getPathBuilder().rCubicTo(0.42F, -0.44F, 0.71F, -0.98F, 0.85F, -1.58F);
        getPathBuilder().rLineTo(0.17F, -0.71F);
        getPathBuilder().rCubicTo(0.43F, -1.8F, 0.35F, -3.72F, -1.64F, -3.72F);
        getPathBuilder().rCubicTo(-0.8F, 0.0F, -2.72F, -0.16F, -3.27F, -0.75F);
        getPathBuilder().rLineTo(-1.63F, -1.79F);
        getPathBuilder().rArcTo(7.18F, 7.18F, 0.0F, false, false, -5.8F, -1.96F);
        getPathBuilder().rCubicTo(-0.97F, 0.12F, -2.12F, 0.19F, -2.88F, -0.44F);
        getPathBuilder().rArcTo(2.33F, 2.33F, 0.0F, false, true, 1.92F, -4.08F);
        getPathBuilder().rLineTo(0.62F, 0.12F);
        getPathBuilder().rCubicTo(1.11F, 0.22F, 2.25F, -0.21F, 2.93F, -1.11F);
        // The zero first control offset means this curve leaves its start heading toward the
        // second control point.
        getPathBuilder().rCubicTo(0.0F, 0.0F, 2.63F, -2.92F, 3.2F, -4.41F);
        getPathBuilder().rCubicTo(0.5F, -1.29F, 0.46F, -2.42F, 0.44F, -3.02F);
        getPathBuilder().rCubicTo(-0.05F, -1.36F, -0.01F, -2.73F, -0.01F, -4.08F);
        getPathBuilder().rCubicTo(0.0F, -0.22F, -0.05F, -0.43F, -0.14F, -0.62F);
        getPathBuilder().rCubicTo(4.76F, 0.42F, 8.93F, 2.9F, 11.62F, 6.54F);
        getPathBuilder().rCubicTo(-0.12F, 0.9F, -0.52F, 2.12F, -0.92F, 3.1F);
        getPathBuilder().rArcTo(6.78F, 6.78F, 0.0F, false, false, -0.03F, 5.32F);
        getPathBuilder().rLineTo(3.21F, 6.57F);
        getPathBuilder().closeContour();
        getPathBuilder().setFillType(Path.FillType.WINDING);
        getPaints().add(getPaint());
    }

    @Override
    protected void drawContent(Canvas canvas) {
        drawScaledUniform(canvas, 48F);
        canvas.drawPath(getPathBuilder().getPath(), getPaint());
    }
}
