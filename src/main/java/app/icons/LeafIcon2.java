/*
 * Builds one closed outline in the constructor, mostly from relative cubics, and fills it with the
 * inherited paint after drawScaledUniform with 48. Because nearly every step is relative, each
 * segment's end depends on all earlier ones. The last two cubics are sized to return exactly to
 * the start.
 */
package app.icons;

import android.graphics.Canvas;
import android.graphics.Path;
import app.ui.shape.PathDrawable;

public final class LeafIcon2 extends PathDrawable {
    public LeafIcon2() {
        getPathBuilder().moveTo(44.7f, 23.9f);
        // Ends at (42.34,26.1), which mirrors the later point (42.35,19.1) about y = 22.6, so the
        // right tip is symmetric.
        getPathBuilder().rCubicTo(-0.3f, 0.61f, -0.99f, 1.14f, -2.36f, 2.2f);
        getPathBuilder().lineTo(26.18f, 38.55f);
        getPathBuilder().rCubicTo(-1.34f, 1.04f, -2.02f, 1.55f, -2.57f, 1.6f);
        getPathBuilder().rArcTo(1.95f, 1.95f, 0.0f, false, true, -1.85f, -0.9f);
        getPathBuilder().rCubicTo(-0.3f, -0.48f, -0.3f, -1.33f, -0.3f, -3.04f);
        IconPaths.INSTANCE.drawGlyph364(getPathBuilder());
        getPathBuilder().rCubicTo(-7.37f, 0.4f, -11.85f, 3.03f, -14.99f, 9.03f);
        getPathBuilder().rCubicTo(-0.52f, 1.0f, -0.78f, 1.49f, -0.96f, 1.66f);
        getPathBuilder().rCubicTo(-0.76f, 0.72f, -2.01f, 0.43f, -2.38f, -0.56f);
        getPathBuilder().rCubicTo(-0.08f, -0.23f, -0.1f, -0.67f, -0.12f, -1.54f);
        getPathBuilder().rCubicTo(-0.33f, -12.57f, 5.76f, -23.97f, 18.45f, -26.24f);
        getPathBuilder().verticalLineTo(8.95f);
        getPathBuilder().rCubicTo(0.0f, -1.7f, 0.0f, -2.55f, 0.3f, -3.03f);
        getPathBuilder().rCubicTo(0.39f, -0.63f, 1.1f, -0.98f, 1.85f, -0.91f);
        getPathBuilder().rCubicTo(0.56f, 0.06f, 1.23f, 0.57f, 2.57f, 1.61f);
        getPathBuilder().lineTo(42.35f, 19.1f);
        getPathBuilder().rCubicTo(1.36f, 1.06f, 2.05f, 1.59f, 2.35f, 2.2f);
        // The previous cubic takes (42.35,19.1) to (44.7,21.3), and this one adds 2.6 to land back
        // on (44.7,23.9), the starting point.
        getPathBuilder().rCubicTo(0.4f, 0.82f, 0.4f, 1.78f, 0.0f, 2.6f);
        getPathBuilder().closeContour();
        getPathBuilder().setFillType(Path.FillType.WINDING);
        getPaints().add(getPaint());
    }

    @Override // app.ui.shape.PathDrawable
    protected void drawContent(Canvas canvas) {
        drawScaledUniform(canvas, 48.0f);
        canvas.drawPath(getPathBuilder().getPath(), getPaint());
    }
}
