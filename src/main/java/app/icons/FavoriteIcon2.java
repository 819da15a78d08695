/*
 * Builds a heart outline as one filled path with a hollow middle. It is drawn with the inherited
 * paint after drawScaledUniform is called with 48.
 */
package app.icons;

import android.graphics.Canvas;
import android.graphics.Path;
import androidx.annotation.NonNull;
import app.ui.shape.PathDrawable;

public final class FavoriteIcon2 extends PathDrawable {
    public FavoriteIcon2() {
        super();
        // Outer contour, traced clockwise on screen: from near the top dip out to the right lobe,
        // down to the point at (24, 44), and back up the left side.
        this.getPathBuilder().moveTo(20.12f, 5.22f);
        this.getPathBuilder().cubicTo(22.71f, 6.45f, 24.0f, 8.16f, 24.0f, 8.16f);
        this.getPathBuilder().smoothRCubicTo(1.3f, -1.71f, 3.88f, -2.94f, true);
        this.getPathBuilder().cubicTo(29.32f, 4.54f, 31.18f, 4.0f, 33.43f, 4.0f);
        this.getPathBuilder().cubicTo(40.76f, 4.0f, 46.0f, 9.72f, 46.0f, 17.0f);
        this.getPathBuilder().rCubicTo(0.0f, 8.31f, -6.85f, 15.72f, -13.1f, 21.3f);
        this.getPathBuilder().cubicTo(29.05f, 41.73f, 26.1f, 44.0f, 24.0f, 44.0f);
        this.getPathBuilder().rCubicTo(-2.1f, 0.0f, -5.13f, -2.29f, -8.9f, -5.71f);
        this.getPathBuilder().cubicTo(8.96f, 32.7f, 2.0f, 25.3f, 2.0f, 16.99f);
        this.getPathBuilder().cubicTo(2.0f, 9.72f, 7.24f, 4.0f, 14.57f, 4.0f);
        this.getPathBuilder().rCubicTo(2.26f, 0.0f, 4.1f, 0.54f, 5.55f, 1.22f);
        this.getPathBuilder().closeContour();
        // Inner contour, traced counter-clockwise: left lobe first, then down, up the right side
        // and back to the dip. It sits 5 units inside the outer edge at the sides and top.
        this.getPathBuilder().moveTo(14.57f, 9.0f);
        this.getPathBuilder().cubicTo(10.23f, 9.0f, 7.0f, 12.24f, 7.0f, 17.0f);
        this.getPathBuilder().rCubicTo(0.0f, 2.74f, 1.16f, 5.68f, 3.34f, 8.81f);
        this.getPathBuilder().rCubicTo(2.19f, 3.12f, 5.13f, 6.07f, 8.12f, 8.79f);
        this.getPathBuilder().rArcTo(42.25f, 42.25f, 0.0f, false, false, 4.5f, 3.69f);
        this.getPathBuilder().rCubicTo(0.48f, 0.32f, 0.82f, 0.5f, 1.04f, 0.6f);
        this.getPathBuilder().rCubicTo(0.2f, -0.1f, 0.53f, -0.28f, 1.0f, -0.6f);
        this.getPathBuilder().rCubicTo(1.18f, -0.79f, 2.67f, -2.02f, 4.57f, -3.72f);
        this.getPathBuilder().rCubicTo(3.02f, -2.7f, 5.96f, -5.64f, 8.12f, -8.75f);
        this.getPathBuilder().rCubicTo(2.17f, -3.12f, 3.31f, -6.06f, 3.31f, -8.82f);
        this.getPathBuilder().cubicTo(41.0f, 12.24f, 37.77f, 9.0f, 33.43f, 9.0f);
        this.getPathBuilder().rCubicTo(-4.33f, 0.0f, -6.4f, 2.47f, -8.63f, 5.44f);
        this.getPathBuilder().rArcTo(1.0f, 1.0f, 0.0f, false, true, -1.6f, 0.0f);
        this.getPathBuilder().cubicTo(20.97f, 11.47f, 18.9f, 9.0f, 14.57f, 9.0f);
        this.getPathBuilder().closeContour();
        // Because the two contours turn opposite ways, WINDING gives the inner area a count of
        // zero and leaves it unfilled, which produces a rim about 5 units wide. Reversing the
        // inner contour's direction would fill the heart solid.
        this.getPathBuilder().setFillType(Path.FillType.WINDING);
        this.getPaints().add(this.getPaint());
    }

    @Override
    protected void drawContent(@NonNull Canvas canvas) {
        this.drawScaledUniform(canvas, 48.0f);
        canvas.drawPath(this.getPathBuilder().getPath(), this.getPaint());
    }
}
