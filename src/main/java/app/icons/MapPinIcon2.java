/*
 * Builds one closed figure of curves, partly supplied by IconPaths helpers, plus a small separate
 * oval, and fills both with the inherited paint on a 48-unit canvas under the non-zero winding
 * rule. All geometry is fixed in the constructor. drawContent only sets the canvas size and draws.
 */
package app.icons;

import android.graphics.Canvas;
import android.graphics.Path;
import app.ui.shape.PathDrawable;

public final class MapPinIcon2 extends PathDrawable {

    public MapPinIcon2() {
        getPathBuilder().moveTo(24.42F, 44.82F);
        // The first four curves run from (24.42, 44.82) to (2.3, 24.38), (24.09, 3.35), (45.26,
        // 22.12) and (34.65, 34.7), sweeping around the outside before turning inward.
        getPathBuilder().rCubicTo(-13.39F, 0.0F, -22.12F, -8.01F, -22.12F, -20.44F);
        getPathBuilder().rCubicTo(0.0F, -12.58F, 8.73F, -21.03F, 21.79F, -21.03F);
        getPathBuilder().rCubicTo(12.96F, 0.0F, 21.17F, 7.49F, 21.17F, 18.77F);
        getPathBuilder().rCubicTo(0.0F, 7.73F, -3.99F, 12.58F, -10.61F, 12.58F);
        getPathBuilder().rCubicTo(-3.36F, 0.0F, -5.67F, -1.35F, -6.53F, -3.8F);
        getPathBuilder().rCubicTo(-1.2F, 2.26F, -3.36F, 3.46F, -6.43F, 3.46F);
        getPathBuilder().rCubicTo(-5.33F, 0.0F, -9.03F, -4.18F, -9.03F, -10.22F);
        getPathBuilder().rCubicTo(0.0F, -5.96F, 3.65F, -10.13F, 8.88F, -10.13F);
        getPathBuilder().rCubicTo(2.4F, 0.0F, 4.37F, 0.9F, 5.48F, 2.45F);
        // The helper continues from (27.02, 16.46), where the previous curve ended. The relative
        // steps that follow are measured from wherever the helper leaves the current point.
        IconPaths.INSTANCE.appendInnerStem(getPathBuilder());
        getPathBuilder().rHorizontalLineTo(6.72F);
        getPathBuilder().rVerticalLineTo(12.72F);
        getPathBuilder().rCubicTo(0.0F, 0.96F, 0.72F, 1.63F, 1.63F, 1.63F);
        getPathBuilder().rCubicTo(1.82F, 0.0F, 3.12F, -2.78F, 3.12F, -6.57F);
        getPathBuilder().rCubicTo(0.0F, -7.78F, -5.43F, -12.92F, -14.21F, -12.92F);
        getPathBuilder().rCubicTo(-9.07F, 0.0F, -15.26F, 6.0F, -15.26F, 14.93F);
        getPathBuilder().rCubicTo(0.0F, 9.03F, 6.1F, 14.55F, 15.84F, 14.55F);
        getPathBuilder().rHorizontalLineTo(9.65F);
        IconPaths.INSTANCE.appendTailCorner(getPathBuilder());
        getPathBuilder().rVerticalLineTo(4.04F);
        IconPaths.INSTANCE.appendTailEnd(getPathBuilder());
        getPathBuilder().horizontalLineTo(24.42F);
        getPathBuilder().closeContour();
        // This is measured from (24.42, 44.82), where the outer contour closed, so the oval starts
        // at (19.67, 24.18). Its four curves span 7.73 wide and 9.12 tall around about (23.5,
        // 24.18), traced left, bottom, right, then top.
        getPathBuilder().rMoveTo(-4.75F, -20.64F);
        getPathBuilder().rCubicTo(0.0F, 2.84F, 1.44F, 4.56F, 3.84F, 4.56F);
        getPathBuilder().rCubicTo(2.45F, 0.0F, 3.89F, -1.72F, 3.89F, -4.56F);
        getPathBuilder().rCubicTo(0.0F, -2.88F, -1.44F, -4.56F, -3.89F, -4.56F);
        getPathBuilder().rCubicTo(-2.4F, 0.0F, -3.84F, 1.68F, -3.84F, 4.56F);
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
