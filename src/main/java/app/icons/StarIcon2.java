/*
 * Draws a filled circle covering the whole 48-unit canvas, then one angular shape over it, each
 * with its own path and fill paint. The circle uses the inherited builder and paint. The shape
 * uses the fields path and paint10, whose initializers run before the constructor body, so both
 * are ready when the constructor fills them. drawContent draws the circle first, so the shape is
 * painted on top.
 */
package app.icons;

import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Path;
import app.ui.shape.PathBuilder;
import app.ui.shape.PathDrawable;

public final class StarIcon2 extends PathDrawable {

    public StarIcon2() {
        // With center (24, 24) and radius 24, the circle touches all four edges of the 48-unit
        // square passed to drawScaledUniform.
        getPathBuilder().addCircle(24F, 24F, 24F, Path.Direction.CW);
        getPaint().setStyle(Paint.Style.FILL);
        getPaint().setColor(-119723);
        getPaints().add(getPaint());
        // The outline starts at (36.68, 15.58) and runs left along y = 15 to x = 12.33. It then
        // reaches down to a rounded point and climbs back along a straight 11.67-by-20.21 edge.
        path.moveTo(36.68F, 15.58F);
        path.rCubicTo(-0.21F, -0.36F, -0.6F, -0.58F, -1.01F, -0.58F);
        path.horizontalLineTo(12.33F);
        path.rArcTo(1.17F, 1.17F, 0.0F, false, false, -0.86F, 1.95F);
        path.rLineTo(6.1F, 6.7F);
        path.rCubicTo(0.31F, 0.35F, 0.82F, 0.47F, 1.27F, 0.3F);
        path.rLineTo(8.46F, -3.21F);
        path.rCubicTo(0.1F, -0.04F, 0.14F, -0.03F, 0.16F, -0.02F);
        path.rCubicTo(0.03F, 0.02F, 0.08F, 0.05F, 0.12F, 0.12F);
        path.rCubicTo(0.04F, 0.06F, 0.05F, 0.12F, 0.04F, 0.16F);
        path.rCubicTo(0.0F, 0.02F, -0.01F, 0.06F, -0.09F, 0.13F);
        path.rLineTo(-6.94F, 5.9F);
        path.rCubicTo(-0.36F, 0.3F, -0.5F, 0.78F, -0.36F, 1.23F);
        path.rLineTo(2.66F, 8.46F);
        path.rArcTo(1.17F, 1.17F, 0.0F, false, false, 2.12F, 0.24F);
        path.rLineTo(11.67F, -20.21F);
        path.rCubicTo(0.2F, -0.36F, 0.2F, -0.8F, 0.0F, -1.17F);
        path.closeContour();
        path.setFillType(Path.FillType.WINDING);
        paint10.setStyle(Paint.Style.FILL);
        // paint10 is a separate Paint from getPaint(), so this color affects only the shape and
        // leaves the circle's color unchanged.
        paint10.setColor(-1);
        getPaints().add(paint10);
    }

    private final Paint paint10 = new Paint();

    private final PathBuilder path = new PathBuilder();

    @Override
    protected void drawContent(Canvas canvas) {
        drawScaledUniform(canvas, 48F);
        canvas.drawPath(getPathBuilder().getPath(), getPaint());
        canvas.drawPath(path.getPath(), paint10);
    }
}
