/*
 * Draws two layers. The builder owned by the base class gets two small closed contours, filled
 * with the base paint. A second builder, shapePath, gets three contours filled with shapePaint.
 * Both paints join the base class's paint list in the constructor, and drawContent draws the base
 * layer first, so shapePath lands on top.
 */
package app.icons;

import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Path;
import androidx.annotation.NonNull;
import app.ui.shape.PathBuilder;
import app.ui.shape.PathDrawable;

public final class EyeIcon extends PathDrawable {
    /**
     * Paint for shapePath; it is created in the constructor and added to the paint list after the
     * base paint.
     */
    private final Paint shapePaint;
    private final PathBuilder shapePath;

    public EyeIcon() {
        getPathBuilder().moveTo(20.67F, 19.0F);
        getPathBuilder().rCubicTo(0.0F, 1.54F, -1.0F, 2.78F, -2.22F, 2.78F);
        getPathBuilder().rCubicTo(-1.22F, 0.0F, -2.22F, -1.24F, -2.22F, -2.77F);
        PathSegments.INSTANCE.curveAroundTop(getPathBuilder(), true);
        getPathBuilder().rCubicTo(1.23F, 0.0F, 2.22F, 1.25F, 2.22F, 2.78F);
        getPathBuilder().closeContour();
        // The second small contour repeats the first with near-identical relative steps, starting
        // 11.1 units to its right (31.77 − 20.67).
        getPathBuilder().moveTo(31.77F, 19.0F);
        getPathBuilder().rCubicTo(0.0F, 1.54F, -1.0F, 2.78F, -2.22F, 2.78F);
        getPathBuilder().rCubicTo(-1.23F, 0.0F, -2.22F, -1.24F, -2.22F, -2.77F);
        PathSegments.INSTANCE.curveAroundTop(getPathBuilder(), true);
        getPathBuilder().rCubicTo(1.22F, 0.0F, 2.22F, 1.25F, 2.22F, 2.78F);
        getPathBuilder().closeContour();
        getPathBuilder().setFillType(Path.FillType.WINDING);
        getPaints().add(getPaint());

        // shapePath is a separate builder so that it can be filled with its own paint; none of the
        // base builder's contours are part of it.
        shapePaint = new Paint();
        shapePath = new PathBuilder();
        shapePath.moveTo(41.25F, 26.69F);
        shapePath.rArcTo(0.86F, 0.86F, 0.0F, false, false, 0.25F, -0.52F);
        shapePath.verticalLineTo(10.68F);
        shapePath.rArcTo(4.19F, 4.19F, 0.0F, false, false, -4.19F, -4.18F);
        PathSegments.INSTANCE.horizontalLineToLeftInset(shapePath);
        shapePath.rArcTo(4.19F, 4.19F, 0.0F, false, false, -4.19F, 4.19F);
        shapePath.verticalLineTo(37.3F);
        shapePath.rArcTo(4.19F, 4.19F, 0.0F, false, false, 4.19F, 4.19F);
        shapePath.rHorizontalLineTo(15.39F);
        shapePath.rCubicTo(0.23F, 0.0F, 0.45F, -0.09F, 0.6F, -0.25F);
        shapePath.rLineTo(14.57F, -14.56F);
        shapePath.closeContour();
        shapePath.moveTo(10.69F, 8.2F);
        PathSegments.INSTANCE.horizontalLineToRightInset(shapePath);
        shapePath.rCubicTo(1.37F, 0.0F, 2.48F, 1.11F, 2.48F, 2.48F);
        shapePath.rVerticalLineTo(14.53F);
        shapePath.rHorizontalLineTo(-7.05F);
        shapePath.rArcTo(7.52F, 7.52F, 0.0F, false, false, -7.4F, 6.19F);
        shapePath.rCubicTo(-0.42F, 0.04F, -0.87F, 0.05F, -1.34F, 0.05F);
        shapePath.rCubicTo(-3.01F, 0.0F, -5.08F, -0.78F, -6.38F, -1.54F);
        shapePath.rArcTo(8.06F, 8.06F, 0.0F, false, true, -1.82F, -1.45F);
        PathSegments.INSTANCE.smallCornerCurve(shapePath);
        shapePath.rArcTo(0.86F, 0.86F, 0.0F, false, true, 1.36F, -1.04F);
        PathSegments.INSTANCE.smallCornerCurve(shapePath);
        shapePath.rVerticalLineTo(0.01F);
        shapePath.rLineTo(0.02F, 0.01F);
        shapePath.rArcTo(2.67F, 2.67F, 0.0F, false, false, 0.15F, 0.18F);
        shapePath.rCubicTo(0.1F, 0.1F, 0.24F, 0.26F, 0.43F, 0.43F);
        shapePath.rCubicTo(0.37F, 0.35F, 0.94F, 0.8F, 1.71F, 1.26F);
        shapePath.rCubicTo(1.55F, 0.9F, 3.92F, 1.78F, 7.25F, 1.78F);
        shapePath.rCubicTo(0.42F, 0.0F, 0.83F, -0.02F, 1.22F, -0.04F);
        shapePath.rVerticalLineTo(6.65F);
        PathSegments.INSTANCE.horizontalLineToLeftInset(shapePath);
        shapePath.arcTo(2.47F, 2.47F, 0.0F, false, true, 8.2F, 37.3F);
        shapePath.verticalLineTo(10.7F);
        shapePath.rCubicTo(0.0F, -1.37F, 1.11F, -2.48F, 2.48F, -2.48F);
        shapePath.closeContour();
        // After closeContour the offset counts from where the closed contour began, (10.69, 8.2):
        // 10.69 + 27.88 = 38.57 and 8.2 + 18.73 = 26.93. That is the point this contour returns
        // to, at (38.57, 26.94), with the rHorizontalLineTo below.
        shapePath.rMoveTo(27.88F, 18.73F);
        shapePath.lineTo(26.94F, 38.57F);
        shapePath.rVerticalLineTo(-5.83F);
        shapePath.rCubicTo(0.0F, -3.2F, 2.6F, -5.8F, 5.8F, -5.8F);
        shapePath.rHorizontalLineTo(5.83F);
        shapePath.closeContour();
        shapePath.setFillType(Path.FillType.WINDING);
        getPaints().add(shapePaint);
    }

    @Override
    protected void drawContent(@NonNull Canvas canvas) {
        drawScaledUniform(canvas, 48F);

        canvas.drawPath(getPathBuilder().getPath(), getPaint());
        // Drawn second, so wherever the two layers overlap, shapePath covers the base contours.
        canvas.drawPath(shapePath.getPath(), shapePaint);
    }
}
