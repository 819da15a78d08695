/*
 * Builds two closed contours in one path, filled with WINDING by the base paint. The second
 * contour is the first turned half a turn about the centre (24, 24): matching absolute points have
 * coordinates that sum to 48, and its relative steps are the first's with the signs flipped. The
 * helper calls differ, with the second contour using the diagonalPivotIn and diagonalPivotReturn
 * variants.
 */
package app.icons;

import android.graphics.Canvas;
import android.graphics.Path;
import androidx.annotation.NonNull;
import app.ui.shape.PathDrawable;

public final class ToolIcon extends PathDrawable {
    public ToolIcon() {
        // Starts at (42.41, 5.59); the radius-2 arc ends at (41, 5) and rounds the corner before
        // the straight run left to x 28.43.
        getPathBuilder().moveTo(42.41F, 5.59F);
        getPathBuilder().arcTo(2.0F, 2.0F, 0.0F, false, false, 41.0F, 5.0F);
        getPathBuilder().horizontalLineTo(28.43F);
        PathSegments.INSTANCE.squareCornerStart(getPathBuilder());
        getPathBuilder().rArcTo(1.0F, 1.0F, 0.0F, false, false, -0.44F, 0.45F);
        getPathBuilder().rCubicTo(-0.1F, 0.21F, -0.1F, 0.49F, -0.1F, 1.05F);
        getPathBuilder().rVerticalLineTo(0.8F);
        getPathBuilder().rCubicTo(0.0F, 0.57F, 0.0F, 0.85F, 0.1F, 1.06F);
        PathSegments.INSTANCE.squareCornerEnd(getPathBuilder());
        PathSegments.INSTANCE.diagonalStart(getPathBuilder());
        // (26.13, 19.05) pairs with (21.87, 28.96) in the second contour, which is reached by its
        // rLineTo(10.03, −10.04) from (11.84, 39): 26.13 + 21.87 = 48 and 19.05 + 28.96 ≈ 48.
        getPathBuilder().lineTo(26.13F, 19.05F);
        getPathBuilder().rCubicTo(-0.4F, 0.4F, -0.6F, 0.59F, -0.67F, 0.82F);
        PathSegments.INSTANCE.diagonalPivotOut(getPathBuilder());
        getPathBuilder().rCubicTo(0.08F, 0.22F, 0.28F, 0.42F, 0.67F, 0.82F);
        getPathBuilder().rLineTo(0.57F, 0.57F);
        getPathBuilder().rCubicTo(0.4F, 0.4F, 0.6F, 0.6F, 0.82F, 0.67F);
        PathSegments.INSTANCE.diagonalPivotBack(getPathBuilder());
        getPathBuilder().rCubicTo(0.23F, -0.08F, 0.43F, -0.28F, 0.82F, -0.67F);
        // (39, 11.84) mirrors the second contour's (9, 36.16), and the 7.73 step down here matches
        // the 7.73 step up there.
        getPathBuilder().lineTo(39.0F, 11.84F);
        getPathBuilder().rVerticalLineTo(7.73F);
        getPathBuilder().rCubicTo(0.0F, 0.56F, 0.0F, 0.84F, 0.11F, 1.05F);
        PathSegments.INSTANCE.squareCornerEnd(getPathBuilder());
        getPathBuilder().rHorizontalLineTo(0.81F);
        PathSegments.INSTANCE.smallCornerOut(getPathBuilder());
        getPathBuilder().rArcTo(1.0F, 1.0F, 0.0F, false, false, 0.44F, -0.44F);
        getPathBuilder().rCubicTo(0.11F, -0.21F, 0.11F, -0.5F, 0.11F, -1.05F);
        PathSegments.INSTANCE.rightEdgeCurve(getPathBuilder());
        getPathBuilder().rArcTo(2.0F, 2.0F, 0.0F, false, false, -0.59F, -1.41F);
        getPathBuilder().closeContour();
        getPathBuilder().moveTo(11.84F, 39.0F);
        getPathBuilder().rLineTo(10.03F, -10.04F);
        // This is the negative of the first contour's rCubicTo(−0.4, 0.4, −0.6, 0.59, −0.67,
        // 0.82), as the half turn requires.
        getPathBuilder().rCubicTo(0.4F, -0.4F, 0.6F, -0.59F, 0.67F, -0.82F);
        PathSegments.INSTANCE.diagonalPivotIn(getPathBuilder());
        getPathBuilder().rCubicTo(-0.08F, -0.22F, -0.28F, -0.42F, -0.67F, -0.82F);
        getPathBuilder().rLineTo(-0.57F, -0.57F);
        PathSegments.INSTANCE.diagonalPivotReturn(getPathBuilder());
        getPathBuilder().lineTo(9.0F, 36.16F);
        getPathBuilder().rVerticalLineTo(-7.73F);
        getPathBuilder().rCubicTo(0.0F, -0.56F, 0.0F, -0.84F, -0.11F, -1.05F);
        PathSegments.INSTANCE.smallCornerIn(getPathBuilder());
        getPathBuilder().horizontalLineTo(6.6F);
        PathSegments.INSTANCE.squareCornerStart(getPathBuilder());
        getPathBuilder().rArcTo(1.0F, 1.0F, 0.0F, false, false, -0.44F, 0.44F);
        getPathBuilder().rCubicTo(-0.11F, 0.21F, -0.11F, 0.5F, -0.11F, 1.05F);
        PathSegments.INSTANCE.lineDownToBase(getPathBuilder());
        PathSegments.INSTANCE.cornerCurveToLeft(getPathBuilder());
        getPathBuilder().rHorizontalLineTo(12.57F);
        PathSegments.INSTANCE.smallCornerUp(getPathBuilder());
        getPathBuilder().rCubicTo(0.1F, -0.21F, 0.1F, -0.49F, 0.1F, -1.05F);
        getPathBuilder().rVerticalLineTo(-0.8F);
        getPathBuilder().rCubicTo(0.0F, -0.57F, 0.0F, -0.85F, -0.1F, -1.06F);
        PathSegments.INSTANCE.smallCornerIn(getPathBuilder());
        getPathBuilder().rHorizontalLineTo(-7.73F);
        getPathBuilder().closeContour();
        getPathBuilder().setFillType(Path.FillType.WINDING);
        getPaints().add(getPaint());
    }

    @Override
    protected void drawContent(@NonNull Canvas canvas) {
        drawScaledUniform(canvas, 48F);

        canvas.drawPath(getPathBuilder().getPath(), getPaint());
    }
}
