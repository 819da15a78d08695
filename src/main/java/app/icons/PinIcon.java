/*
 * Builds an outline of two closed contours in a 72-unit space and fills it with WINDING. The inner
 * contour is traced in the opposite rotation to the outer one, so it is subtracted and only a band
 * about 3 units wide is painted.
 */
package app.icons;

import android.graphics.Canvas;
import android.graphics.Path;
import androidx.annotation.NonNull;
import app.ui.shape.PathDrawable;

public final class PinIcon extends PathDrawable {
    public PinIcon() {
        // The outer contour is mirrored about x = 36, half of 72. It runs from x 4.5 to 67.5, dips
        // to a notch at (36, 13.98) and ends in a point near (36, 64.28).
        getPathBuilder().moveTo(4.5F, 26.18F);
        getPathBuilder().rCubicTo(-0.2F, -11.0F, 7.78F, -18.68F, 16.78F, -18.68F);
        getPathBuilder().rCubicTo(5.18F, 0.0F, 9.17F, 1.98F, 11.84F, 3.94F);
        getPathBuilder().arcTo(21.5F, 21.5F, 0.0F, false, true, 36.0F, 13.98F);
        getPathBuilder().rCubicTo(0.68F, -0.72F, 1.64F, -1.63F, 2.88F, -2.54F);
        getPathBuilder().arcTo(19.84F, 19.84F, 0.0F, false, true, 50.72F, 7.5F);
        getPathBuilder().rCubicTo(9.0F, 0.0F, 16.97F, 7.68F, 16.78F, 18.68F);
        getPathBuilder().rCubicTo(-0.2F, 10.97F, -8.46F, 24.86F, -30.73F, 38.1F);
        getPathBuilder().rArcTo(1.5F, 1.5F, 0.0F, false, true, -1.54F, 0.0F);
        getPathBuilder().cubicTo(12.96F, 51.05F, 4.7F, 37.16F, 4.5F, 26.19F);
        getPathBuilder().closeContour();
        // This offsets from the outer start (4.5, 26.18) to (34.78, 17.16). The final rArcTo of
        // −2.45 from (37.23, 17.16) comes back to this point.
        getPathBuilder().rMoveTo(30.28F, -9.02F);
        getPathBuilder().rArcTo(3.45F, 3.45F, 0.0F, false, false, -0.2F, -0.24F);
        getPathBuilder().rArcTo(18.44F, 18.44F, 0.0F, false, false, -3.25F, -3.06F);
        getPathBuilder().rArcTo(16.84F, 16.84F, 0.0F, false, false, -10.05F, -3.36F);
        getPathBuilder().rCubicTo(-7.2F, 0.0F, -13.95F, 6.18F, -13.78F, 15.62F);
        getPathBuilder().rCubicTo(0.17F, 9.35F, 7.2F, 22.26F, 28.5F, 35.13F);
        getPathBuilder().rCubicTo(21.3F, -12.87F, 28.33F, -25.78F, 28.5F, -35.13F);
        getPathBuilder().rCubicTo(0.17F, -9.44F, -6.58F, -15.62F, -13.78F, -15.62F);
        getPathBuilder().rCubicTo(-4.38F, 0.0F, -7.76F, 1.67F, -10.06F, 3.36F);
        getPathBuilder().rArcTo(18.43F, 18.43F, 0.0F, false, false, -3.43F, 3.3F);
        getPathBuilder().rArcTo(1.5F, 1.5F, 0.0F, false, true, -2.45F, 0.0F);
        getPathBuilder().closeContour();
        getPathBuilder().setFillType(Path.FillType.WINDING);
        getPaints().add(getPaint());
    }

    @Override
    protected void drawContent(@NonNull Canvas canvas) {
        // 72 rather than 48, to match the wider range of these coordinates.
        drawScaledUniform(canvas, 72F);

        canvas.drawPath(getPathBuilder().getPath(), getPaint());
    }
}
