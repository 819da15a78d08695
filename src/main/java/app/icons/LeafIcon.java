/*
 * Fills one WINDING path on a 48-unit grid. It holds two curved bands on the right, each finished
 * by closeLeafStroke, and a large outline on the left spanning about x 1.6–32.3 and y 4.6–42.4.
 * The outline's rightmost point, (32.32, 24.92), faces the bands. The outline starts with an
 * absolute moveTo, so it does not depend on where the bands leave the pen.
 */
package app.icons;

import android.graphics.Canvas;
import android.graphics.Path;
import app.ui.shape.PathBuilder;
import app.ui.shape.PathDrawable;

public final class LeafIcon extends PathDrawable {
    public LeafIcon() {
        PathBuilder pathBuilder = getPathBuilder();
        pathBuilder.moveTo(44.45f, 24.66f);
        pathBuilder.rArcTo(0.96f, 0.96f, 0.0f, false, true, 1.3f, 0.52f);
        pathBuilder.rCubicTo(3.02f, 7.91f, 0.28f, 17.2f, -6.6f, 22.21f);
        pathBuilder.rArcTo(0.96f, 0.96f, 0.0f, false, true, -1.37f, -0.28f);
        pathBuilder.rLineTo(-0.76f, -1.17f);
        pathBuilder.rCubicTo(-0.3f, -0.47f, -0.17f, -1.08f, 0.28f, -1.4f);
        pathBuilder.rArcTo(15.84f, 15.84f, 0.0f, false, false, 5.33f, -17.97f);
        pathBuilder.rCubicTo(-0.19f, -0.52f, 0.03f, -1.1f, 0.54f, -1.34f);
        IconPaths iconPaths = IconPaths.INSTANCE;
        // The outer band stops short of its start by about (1.28, −0.57), ending at (43.17,
        // 25.23). The inner band stops short by the same offset, which is why one shared helper
        // can close both.
        iconPaths.closeLeafStroke(pathBuilder);
        // If closeLeafStroke leaves the pen at the band's start, the inner band begins at (37.15,
        // 27.93) and ends at (35.86, 28.5). Its arc radius of 7.75 is about half the outer band's
        // 15.84.
        pathBuilder.rMoveTo(-7.3f, 3.27f);
        pathBuilder.rCubicTo(0.5f, -0.23f, 1.1f, 0.0f, 1.26f, 0.52f);
        pathBuilder.rCubicTo(1.48f, 4.36f, 0.01f, 9.34f, -3.62f, 12.21f);
        pathBuilder.rCubicTo(-0.43f, 0.34f, -1.05f, 0.2f, -1.35f, -0.26f);
        pathBuilder.rLineTo(-0.76f, -1.18f);
        pathBuilder.rCubicTo(-0.3f, -0.46f, -0.17f, -1.07f, 0.25f, -1.43f);
        pathBuilder.rArcTo(7.75f, 7.75f, 0.0f, false, false, 2.36f, -7.95f);
        pathBuilder.rCubicTo(-0.16f, -0.53f, 0.06f, -1.12f, 0.57f, -1.34f);
        iconPaths.closeLeafStroke(pathBuilder);
        pathBuilder.moveTo(15.55f, 4.6f);
        pathBuilder.cubicTo(7.91f, 4.6f, 1.6f, 10.54f, 1.6f, 18.0f);
        pathBuilder.rCubicTo(0.0f, 3.5f, 1.4f, 6.67f, 3.66f, 9.05f);
        pathBuilder.rLineTo(-0.64f, 11.87f);
        pathBuilder.rCubicTo(-0.17f, 3.4f, 6.28f, 3.48f, 8.43f, 3.48f);
        pathBuilder.rCubicTo(2.11f, 0.0f, 8.63f, -0.09f, 8.43f, -3.47f);
        pathBuilder.rLineTo(-0.15f, -3.89f);
        pathBuilder.rLineTo(0.55f, 0.1f);
        pathBuilder.rCubicTo(2.17f, 0.42f, 5.61f, 1.08f, 6.91f, -0.86f);
        pathBuilder.rCubicTo(0.93f, -1.39f, 0.76f, -3.48f, 0.63f, -5.2f);
        pathBuilder.rArcTo(18.8f, 18.8f, 0.0f, false, true, -0.07f, -0.99f);
        pathBuilder.rCubicTo(1.44f, -0.42f, 3.47f, -1.34f, 2.97f, -3.17f);
        pathBuilder.rCubicTo(-0.39f, -1.45f, -1.45f, -2.73f, -2.42f, -3.9f);
        pathBuilder.rLineTo(-0.58f, -0.72f);
        pathBuilder.rCubicTo(0.14f, -0.75f, 0.21f, -1.52f, 0.21f, -2.3f);
        pathBuilder.rCubicTo(0.0f, -7.46f, -6.32f, -13.4f, -13.97f, -13.4f);
        // The outline's last curve ends at (15.56, 4.6), within 0.01 of its start, so closing adds
        // no visible edge.
        pathBuilder.closeContour();
        pathBuilder.setFillType(Path.FillType.WINDING);
        getPaints().add(getPaint());
    }

    @Override
    protected void drawContent(Canvas canvas) {
        drawScaledUniform(canvas, 48.0f);
        canvas.drawPath(getPathBuilder().getPath(), getPaint());
    }
}
