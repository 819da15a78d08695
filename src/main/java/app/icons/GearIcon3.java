/*
 * Builds three closed contours into one path and fills it with EVEN_ODD, so any area covered by
 * two contours is left unpainted. Each rMoveTo that follows a closeContour is measured from the
 * point where the closed contour began.
 */
package app.icons;

import android.graphics.Canvas;
import android.graphics.Path;
import androidx.annotation.NonNull;
import app.ui.shape.PathDrawable;

public final class GearIcon3 extends PathDrawable {
    public GearIcon3() {
        getPathBuilder().moveTo(11.36F, 7.17F);
        PathSegments.INSTANCE.slashStartLine(getPathBuilder());
        getPathBuilder().lineTo(38.8F, 34.6F);
        getPathBuilder().rArcTo(24.73F, 24.73F, 0.0F, false, false, 4.17F, -5.83F);
        getPathBuilder().rArcTo(9.35F, 9.35F, 0.0F, false, false, 0.0F, -8.54F);
        getPathBuilder().cubicTo(40.2F, 14.84F, 34.02F, 8.0F, 24.0F, 8.0F);
        getPathBuilder().rCubicTo(-3.66F, 0.0F, -6.81F, 0.91F, -9.47F, 2.34F);
        getPathBuilder().rLineTo(-3.17F, -3.17F);
        getPathBuilder().closeContour();
        // From the first contour's start (11.36, 7.17) this lands at (20.64, 16.44). The last
        // rCubicTo of this contour moves −3.36, +0.71 from (24, 15.73) and returns exactly there.
        getPathBuilder().rMoveTo(9.28F, 9.27F);
        getPathBuilder().rLineTo(11.28F, 11.29F);
        getPathBuilder().rCubicTo(0.39F, -1.0F, 0.6F, -2.09F, 0.6F, -3.23F);
        getPathBuilder().arcTo(8.65F, 8.65F, 0.0F, false, false, 24.0F, 15.73F);
        getPathBuilder().rCubicTo(-1.2F, 0.0F, -2.33F, 0.26F, -3.36F, 0.71F);
        getPathBuilder().closeContour();
        // Measured from (20.64, 16.44), this gives (5.04, 20.23). The contour's final rArcTo ends
        // at y = 28.77 − 8.54 = 20.23 on x = 5.03, which closes the loop.
        getPathBuilder().rMoveTo(-15.6F, 3.79F);
        getPathBuilder().rArcTo(24.74F, 24.74F, 0.0F, false, true, 4.13F, -5.8F);
        getPathBuilder().rLineTo(6.89F, 6.89F);
        getPathBuilder().rArcTo(8.97F, 8.97F, 0.0F, false, false, -0.58F, 3.18F);
        getPathBuilder().arcTo(8.65F, 8.65F, 0.0F, false, false, 24.0F, 33.27F);
        getPathBuilder().rCubicTo(1.18F, 0.0F, 2.3F, -0.25F, 3.32F, -0.7F);
        getPathBuilder().rLineTo(6.1F, 6.12F);
        getPathBuilder().arcTo(19.81F, 19.81F, 0.0F, false, true, 24.0F, 41.0F);
        getPathBuilder().cubicTo(13.98F, 41.0F, 7.8F, 34.15F, 5.03F, 28.77F);
        getPathBuilder().rArcTo(9.35F, 9.35F, 0.0F, false, true, 0.0F, -8.54F);
        getPathBuilder().closeContour();
        getPathBuilder().setFillType(Path.FillType.EVEN_ODD);
        getPaints().add(getPaint());
    }

    @Override
    protected void drawContent(@NonNull Canvas canvas) {
        drawScaledUniform(canvas, 48.0F);

        canvas.drawPath(getPathBuilder().getPath(), getPaint());
    }
}
