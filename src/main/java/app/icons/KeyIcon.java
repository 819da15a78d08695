/*
 * Draws one path of three closed contours with non-zero fill and the inherited paint, on the
 * 48-unit grid. The first contour is a large outline with corners rounded by radius-4.6 arcs. It
 * climbs from the lower left to a top edge near y 2 and comes back down to y 46. The second and
 * third contours start from relative moves, so each depends on where the previous contour closed.
 */
package app.icons;

import android.graphics.Canvas;
import android.graphics.Path;
import app.ui.shape.PathDrawable;
import kotlin.jvm.internal.Intrinsics;

public final class KeyIcon extends PathDrawable {
    public KeyIcon() {
        getPathBuilder().moveTo(15.44f, 5.21f);
        // An absolute arc of radius 4.6 ending at (19.79, 2) rounds the top-left corner before the
        // top edge, which is 8.42 long.
        getPathBuilder().arcTo(4.6f, 4.6f, 0.0f, false, true, 19.79f, 2.0f);
        getPathBuilder().rHorizontalLineTo(8.42f);
        getPathBuilder().rArcTo(4.6f, 4.6f, 0.0f, false, true, 4.35f, 3.21f);
        getPathBuilder().rLineTo(11.2f, 34.64f);
        getPathBuilder().rCubicTo(0.47f, 1.43f, 0.23f, 3.0f, -0.63f, 4.21f);
        getPathBuilder().arcTo(4.55f, 4.55f, 0.0f, false, true, 39.42f, 46.0f);
        getPathBuilder().rHorizontalLineTo(-5.97f);
        getPathBuilder().rArcTo(4.6f, 4.6f, 0.0f, false, true, -4.38f, -3.31f);
        getPathBuilder().rLineTo(-1.77f, -5.93f);
        getPathBuilder().rHorizontalLineTo(-6.6f);
        getPathBuilder().rLineTo(-1.77f, 5.93f);
        getPathBuilder().arcTo(4.6f, 4.6f, 0.0f, false, true, 14.55f, 46.0f);
        getPathBuilder().horizontalLineTo(8.58f);
        getPathBuilder().rArcTo(4.55f, 4.55f, 0.0f, false, true, -3.71f, -1.94f);
        getPathBuilder().rArcTo(4.76f, 4.76f, 0.0f, false, true, -0.64f, -4.2f);
        getPathBuilder().lineTo(15.44f, 5.2f);
        getPathBuilder().closeContour();
        // closeContour returned the current point to (15.44, 5.21), so this move lands at (17.31,
        // 32.08), the start of the second contour.
        getPathBuilder().rMoveTo(1.87f, 26.87f);
        getPathBuilder().rHorizontalLineTo(13.38f);
        getPathBuilder().rLineTo(2.52f, 8.41f);
        // Between absolute anchors, relative steps depend on the point this IconPaths call leaves;
        // changing it shifts everything up to the next absolute command.
        IconPaths.INSTANCE.drawGlyph388(getPathBuilder());
        getPathBuilder().rHorizontalLineTo(4.32f);
        getPathBuilder().rCubicTo(0.39f, 0.0f, 0.66f, -0.39f, 0.54f, -0.77f);
        getPathBuilder().lineTo(28.47f, 7.48f);
        getPathBuilder().rCubicTo(-0.16f, -0.48f, -0.6f, -0.8f, -1.09f, -0.8f);
        getPathBuilder().rHorizontalLineTo(-6.76f);
        getPathBuilder().rCubicTo(-0.5f, 0.0f, -0.93f, 0.32f, -1.09f, 0.8f);
        getPathBuilder().lineTo(8.83f, 40.55f);
        getPathBuilder().rCubicTo(-0.12f, 0.38f, 0.15f, 0.77f, 0.54f, 0.77f);
        getPathBuilder().rHorizontalLineTo(4.33f);
        IconPaths.INSTANCE.drawGlyph261(getPathBuilder());
        getPathBuilder().rLineTo(2.5f, -8.4f);
        getPathBuilder().closeContour();
        // Starting from (17.31, 32.08), this lands at (18.69, 27.46). The contour runs to (29.3,
        // 27.46), up to (24.11, 10.07), left 0.24 and back down near the start: a tall narrow
        // triangle with a flat tip.
        getPathBuilder().rMoveTo(1.38f, -4.62f);
        getPathBuilder().horizontalLineTo(29.3f);
        getPathBuilder().rLineTo(-5.19f, -17.39f);
        getPathBuilder().rHorizontalLineTo(-0.24f);
        getPathBuilder().rLineTo(-5.2f, 17.4f);
        getPathBuilder().closeContour();
        // With WINDING fill, an inner contour shows as a hole only if it runs opposite to the one
        // around it, so reversing a contour's point order can fill it in.
        getPathBuilder().setFillType(Path.FillType.WINDING);
        getPaints().add(getPaint());
    }
    @Override
    protected void drawContent(Canvas canvas) {
        Intrinsics.checkNotNullParameter(canvas, "canvas");
        drawScaledUniform(canvas, 48.0f);
        canvas.drawPath(getPathBuilder().getPath(), getPaint());
    }
}
