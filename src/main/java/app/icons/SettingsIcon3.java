/*
 * Builds one path of four closed contours in the constructor and fills it with WINDING, using the
 * inherited paint after drawScaledUniform with 48. The first two are large outlines whose tops sit
 * at (24, 7) and (24, 5). The last two form a smaller pair centred near (24, 20.2). Under WINDING,
 * a nested contour is left empty only if it is traced opposite to the contour around it, so
 * reversing the segment order of any contour changes what gets filled.
 */
package app.icons;

import android.graphics.Canvas;
import android.graphics.Path;
import app.ui.shape.PathDrawable;

public final class SettingsIcon3 extends PathDrawable {
    public SettingsIcon3() {
        // The first contour starts at its top, (24, 7), and the closing cubicTo returns to exactly
        // this point.
        getPathBuilder().moveTo(24.0f, 7.0f);
        getPathBuilder().rCubicTo(-7.72f, 0.0f, -14.0f, 6.33f, -14.0f, 14.16f);
        getPathBuilder().rCubicTo(0.0f, 1.84f, 0.78f, 4.0f, 2.08f, 6.3f);
        getPathBuilder().rArcTo(41.96f, 41.96f, 0.0f, false, false, 4.82f, 6.6f);
        getPathBuilder().rArcTo(60.43f, 60.43f, 0.0f, false, false, 5.03f, 5.12f);
        getPathBuilder().rArcTo(28.35f, 28.35f, 0.0f, false, false, 2.07f, 1.7f);
        getPathBuilder().rLineTo(0.31f, -0.23f);
        getPathBuilder().rCubicTo(0.45f, -0.34f, 1.05f, -0.84f, 1.76f, -1.47f);
        getPathBuilder().rArcTo(60.43f, 60.43f, 0.0f, false, false, 5.03f, -5.12f);
        getPathBuilder().rArcTo(41.96f, 41.96f, 0.0f, false, false, 4.82f, -6.6f);
        getPathBuilder().rCubicTo(1.3f, -2.3f, 2.08f, -4.46f, 2.08f, -6.3f);
        getPathBuilder().cubicTo(38.0f, 13.33f, 31.72f, 7.0f, 24.0f, 7.0f);
        getPathBuilder().closeContour();
        // The second contour starts at (8, 21.16) and rises to (24, 5), two units above the first
        // contour's top.
        getPathBuilder().moveTo(8.0f, 21.16f);
        getPathBuilder().cubicTo(8.0f, 12.24f, 15.15f, 5.0f, 24.0f, 5.0f);
        getPathBuilder().smoothRCubicTo(16.0f, 7.24f, 16.0f, 16.16f, true);
        getPathBuilder().rCubicTo(0.0f, 2.35f, -0.98f, 4.88f, -2.34f, 7.28f);
        getPathBuilder().rArcTo(43.95f, 43.95f, 0.0f, false, true, -5.05f, 6.94f);
        getPathBuilder().rArcTo(62.4f, 62.4f, 0.0f, false, true, -5.2f, 5.29f);
        getPathBuilder().rCubicTo(-0.74f, 0.66f, -1.39f, 1.2f, -1.9f, 1.58f);
        getPathBuilder().rArcTo(8.37f, 8.37f, 0.0f, false, true, -0.98f, 0.63f);
        getPathBuilder().rCubicTo(-0.08f, 0.03f, -0.28f, 0.12f, -0.53f, 0.12f);
        getPathBuilder().smoothRCubicTo(-0.45f, -0.09f, -0.53f, -0.12f, true);
        getPathBuilder().rCubicTo(-0.1f, -0.05f, -0.21f, -0.1f, -0.31f, -0.17f);
        getPathBuilder().rCubicTo(-0.2f, -0.11f, -0.43f, -0.28f, -0.68f, -0.46f);
        getPathBuilder().rCubicTo(-0.5f, -0.38f, -1.15f, -0.92f, -1.89f, -1.58f);
        getPathBuilder().rArcTo(62.4f, 62.4f, 0.0f, false, true, -5.2f, -5.3f);
        getPathBuilder().rArcTo(43.95f, 43.95f, 0.0f, false, true, -5.05f, -6.93f);
        // This absolute cubic brings the contour back to (8, 21.16), its own start.
        getPathBuilder().cubicTo(8.98f, 26.04f, 8.0f, 23.51f, 8.0f, 21.16f);
        getPathBuilder().closeContour();
        // Read from the contour start (8, 21.16), the offset gives (24, 15.53). That point is 4.68
        // above the y of about 20.21 that the next contour is centred on.
        getPathBuilder().rMoveTo(16.0f, -5.63f);
        getPathBuilder().rArcTo(4.65f, 4.65f, 0.0f, false, false, -4.62f, 4.68f);
        getPathBuilder().rCubicTo(0.0f, 2.6f, 2.08f, 4.68f, 4.62f, 4.68f);
        getPathBuilder().rArcTo(4.65f, 4.65f, 0.0f, false, false, 4.63f, -4.68f);
        getPathBuilder().rCubicTo(0.0f, -2.6f, -2.09f, -4.68f, -4.63f, -4.68f);
        getPathBuilder().closeContour();
        getPathBuilder().rMoveTo(-6.62f, 4.68f);
        // Arcs of radius 6.65 to the absolute points (24, 13.53) and (24, 26.9) set this contour's
        // top and bottom. They are 13.37 apart and centred on y 20.21.
        getPathBuilder().arcTo(6.65f, 6.65f, 0.0f, false, true, 24.0f, 13.53f);
        getPathBuilder().rCubicTo(3.67f, 0.0f, 6.63f, 3.0f, 6.63f, 6.68f);
        getPathBuilder().arcTo(6.65f, 6.65f, 0.0f, false, true, 24.0f, 26.9f);
        getPathBuilder().rCubicTo(-3.67f, 0.0f, -6.62f, -3.0f, -6.62f, -6.68f);
        getPathBuilder().closeContour();
        // The third contour's arcs use the sweep flag false and the fourth's use true. Under
        // WINDING, that direction difference decides whether the area between the two is filled.
        getPathBuilder().setFillType(Path.FillType.WINDING);
        getPaints().add(getPaint());
    }

    @Override // app.ui.shape.PathDrawable
    protected void drawContent(Canvas canvas) {
        drawScaledUniform(canvas, 48.0f);
        canvas.drawPath(getPathBuilder().getPath(), getPaint());
    }
}
