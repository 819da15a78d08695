/*
 * Traces one closed contour in a 48-unit viewport from absolute and relative lines and arcs, then
 * fills it with the inherited paint after scaling the canvas.
 */
package app.icons;

import android.graphics.Canvas;
import android.graphics.Path;

import app.ui.shape.PathBuilder;
import app.ui.shape.PathDrawable;

/**
 * Single-path icon (viewport 48x48).
 */
public final class ScissorsIcon extends PathDrawable {

    public ScissorsIcon() {
        PathBuilder pathBuilder = getPathBuilder();

        pathBuilder.moveTo(31.6F, 3.67F);
        pathBuilder.rArcTo(3.0F, 3.0F, 0.0F, false, false, -4.24F, 0.0F);
        pathBuilder.rLineTo(-0.7F, 0.7F);
        pathBuilder.rLineTo(2.6F, 2.61F);
        // Matching runs recur further down (9.83,9.83 twice, and 2.6-unit steps near each end), so
        // both sides of the outline are built from the same lengths.
        pathBuilder.rLineTo(-10.83F, 8.04F);
        pathBuilder.rLineTo(-1.2F, -0.76F);
        pathBuilder.arcTo(9.99F, 9.99F, 0.0F, false, false, 4.8F, 15.62F);
        pathBuilder.rArcTo(3.6F, 3.6F, 0.0F, false, false, 0.0F, 5.09F);
        pathBuilder.rLineTo(9.83F, 9.83F);
        // Absolute corner at the lower left; the next arc steps 2.83 right and 2.83 up.
        pathBuilder.lineTo(2.62F, 42.56F);
        pathBuilder.rArcTo(2.0F, 2.0F, 0.0F, false, false, 2.83F, 2.83F);
        pathBuilder.rLineTo(12.02F, -12.02F);
        pathBuilder.rLineTo(9.83F, 9.83F);
        pathBuilder.rArcTo(3.6F, 3.6F, 0.0F, false, false, 5.09F, 0.0F);
        pathBuilder.rArcTo(9.99F, 9.99F, 0.0F, false, false, 1.36F, -12.42F);
        pathBuilder.rLineTo(-0.76F, -1.2F);
        pathBuilder.rLineTo(8.04F, -10.83F);
        pathBuilder.rLineTo(2.6F, 2.6F);
        pathBuilder.rLineTo(0.7F, -0.71F);
        pathBuilder.rArcTo(3.0F, 3.0F, 0.0F, false, false, 0.0F, -4.24F);
        pathBuilder.lineTo(31.62F, 3.67F);
        // Joins the last point back to the start at 31.6,3.67. Because most steps are relative,
        // changing any earlier segment shifts every later relative one.
        pathBuilder.closeContour();
        pathBuilder.setFillType(Path.FillType.WINDING);
        getPaints().add(getPaint());
    }

    @Override
    protected void drawContent(Canvas canvas) {
        drawScaledUniform(canvas, 48.0F);
        canvas.drawPath(getPathBuilder().getPath(), getPaint());
    }
}
