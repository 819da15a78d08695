/*
 * Builds one filled outline in the constructor by appending absolute commands, relative commands
 * and PathSegments helper calls, in order, to the builder the base class owns. drawContent then
 * fills it with the base paint. Each relative command is an offset from the current point, so
 * every step depends on all the steps before it.
 */
package app.icons;

import android.graphics.Canvas;
import android.graphics.Path;
import androidx.annotation.NonNull;
import app.ui.shape.PathDrawable;

public final class ArcShapeIcon extends PathDrawable {
    public ArcShapeIcon() {
        getPathBuilder().moveTo(44.12F, 19.12F);
        getPathBuilder().lineTo(32.9F, 30.35F);
        // The chord here is about 5.8 long (√(3.98² + 4.2²) ≈ 5.79), twice the 2.9 radius, so this
        // arc is a half circle that rounds the end; the matching 2.9 arc further down works the
        // same way.
        getPathBuilder().rArcTo(2.9F, 2.9F, 0.0F, true, true, -3.98F, -4.2F);
        getPathBuilder().lineTo(35.76F, 20.0F);
        getPathBuilder().horizontalLineTo(25.2F);
        getPathBuilder().rCubicTo(-3.41F, 0.0F, -5.79F, 0.0F, -7.64F, 0.15F);
        getPathBuilder().rArcTo(9.57F, 9.57F, 0.0F, false, false, -3.65F, 0.83F);
        getPathBuilder().rArcTo(9.0F, 9.0F, 0.0F, false, false, -3.93F, 3.93F);
        getPathBuilder().rCubicTo(-0.4F, 0.8F, -0.68F, 1.84F, -0.83F, 3.65F);
        getPathBuilder().cubicTo(9.0F, 30.41F, 9.0F, 32.8F, 9.0F, 36.2F);
        PathSegments.INSTANCE.lineDownToBase(getPathBuilder());
        // A radius of 3 across a chord of exactly 6 makes this a half circle, wherever
        // lineDownToBase leaves the current point.
        getPathBuilder().rArcTo(3.0F, 3.0F, 0.0F, true, true, -6.0F, 0.0F);
        PathSegments.INSTANCE.lineUpFromBase(getPathBuilder());
        getPathBuilder().rCubicTo(0.0F, -3.25F, 0.0F, -5.87F, 0.17F, -8.0F);
        getPathBuilder().rCubicTo(0.18F, -2.18F, 0.56F, -4.1F, 1.46F, -5.88F);
        getPathBuilder().rArcTo(15.0F, 15.0F, 0.0F, false, true, 6.56F, -6.56F);
        getPathBuilder().rCubicTo(1.78F, -0.9F, 3.7F, -1.28F, 5.88F, -1.46F);
        getPathBuilder().rCubicTo(2.13F, -0.17F, 4.75F, -0.17F, 8.0F, -0.17F);
        getPathBuilder().rHorizontalLineTo(10.69F);
        getPathBuilder().rLineTo(-6.85F, -6.15F);
        getPathBuilder().rArcTo(2.9F, 2.9F, 0.0F, true, true, 3.98F, -4.2F);
        getPathBuilder().rLineTo(11.23F, 11.23F);
        PathSegments.INSTANCE.closingArrowCurve(getPathBuilder());
        getPathBuilder().closeContour();
        getPathBuilder().setFillType(Path.FillType.WINDING);
        getPaints().add(getPaint());
    }

    @Override
    protected void drawContent(@NonNull Canvas canvas) {
        drawScaledUniform(canvas, 48.0F);
        canvas.drawPath(getPathBuilder().getPath(), getPaint());
    }
}
