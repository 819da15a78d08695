/*
 * Builds one WINDING-filled path of several contours in the constructor and paints it with the
 * inherited paint after drawScaledUniform with 48. The first contour starts at the absolute point
 * (30.5,7.15). Later contours begin with rMoveTo, so each start is relative to where the path last
 * stood, and moving or dropping any line shifts every contour after it.
 */
package app.icons;

import android.graphics.Canvas;
import android.graphics.Path;
import app.ui.shape.PathDrawable;

public final class SettingsIcon6 extends PathDrawable {
    public SettingsIcon6() {
        getPathBuilder().moveTo(30.5f, 7.15f);
        IconPaths iconPaths = IconPaths.INSTANCE;
        iconPaths.drawGlyph396(getPathBuilder());
        getPathBuilder().rVerticalLineTo(6.25f);
        getPathBuilder().rArcTo(1.0f, 1.0f, 0.0f, false, true, -0.88f, 1.0f);
        getPathBuilder().horizontalLineTo(32.5f);
        iconPaths.drawGlyph022(getPathBuilder());
        getPathBuilder().rVerticalLineTo(-5.25f);
        iconPaths.drawGlyph152(getPathBuilder());
        getPathBuilder().rHorizontalLineTo(-18.0f);
        iconPaths.drawGlyph027(getPathBuilder());
        // The edge drops 25.72, steps 9.67 right and 5 up to a 2.5-radius rounded peak, then runs
        // 11.77 right and 5.6 down.
        getPathBuilder().rVerticalLineTo(25.72f);
        getPathBuilder().rLineTo(9.67f, -5.0f);
        getPathBuilder().rLineTo(0.05f, -0.04f);
        getPathBuilder().rArcTo(2.5f, 2.5f, 0.0f, false, true, 2.56f, 0.0f);
        getPathBuilder().rLineTo(0.05f, 0.04f);
        getPathBuilder().rLineTo(11.77f, 5.6f);
        // This cubic and the 1-radius arc after it round off the end of the slanted edge before
        // the path turns back toward (20.5,35.55).
        getPathBuilder().rCubicTo(0.5f, 0.24f, 0.71f, 0.83f, 0.48f, 1.33f);
        getPathBuilder().rLineTo(-0.42f, 0.9f);
        getPathBuilder().rArcTo(1.0f, 1.0f, 0.0f, false, true, -1.34f, 0.49f);
        getPathBuilder().lineTo(20.5f, 35.55f);
        getPathBuilder().rLineTo(-10.16f, 5.27f);
        getPathBuilder().rLineTo(-0.03f, 0.02f);
        getPathBuilder().rArcTo(2.5f, 2.5f, 0.0f, false, true, -3.24f, -0.55f);
        getPathBuilder().rLineTo(-0.1f, -0.13f);
        getPathBuilder().rArcTo(2.5f, 2.5f, 0.0f, false, true, -0.46f, -1.26f);
        getPathBuilder().rLineTo(-0.01f, -0.2f);
        getPathBuilder().verticalLineTo(11.16f);
        iconPaths.drawGlyph089(getPathBuilder());
        getPathBuilder().closeContour();
        // Starts a separate contour. Its 1-radius arcs with chords of 1.42 are close to quarter
        // circles, because a quarter circle of radius 1 has a chord of about 1.414.
        getPathBuilder().rMoveTo(-4.65f, 12.5f);
        getPathBuilder().rArcTo(1.0f, 1.0f, 0.0f, false, true, 1.42f, 0.0f);
        // Equal 14.58 steps on both axes make a 45-degree band about 20.6 long.
        getPathBuilder().rLineTo(14.58f, 14.58f);
        getPathBuilder().rArcTo(1.0f, 1.0f, 0.0f, false, true, 0.0f, 1.41f);
        getPathBuilder().rLineTo(-0.7f, 0.71f);
        getPathBuilder().rArcTo(1.0f, 1.0f, 0.0f, false, true, -1.42f, 0.0f);
        getPathBuilder().rLineTo(-1.94f, -1.94f);
        getPathBuilder().rArcTo(9.57f, 9.57f, 0.0f, false, true, -4.29f, 1.09f);
        getPathBuilder().rCubicTo(-3.02f, 0.0f, -5.62f, -1.66f, -7.36f, -3.2f);
        getPathBuilder().rArcTo(16.9f, 16.9f, 0.0f, false, true, -2.12f, -2.23f);
        getPathBuilder().rArcTo(9.58f, 9.58f, 0.0f, false, true, -0.84f, -1.3f);
        getPathBuilder().rCubicTo(-0.04f, -0.1f, -0.18f, -0.4f, -0.18f, -0.77f);
        getPathBuilder().rCubicTo(0.0f, -0.3f, 0.09f, -0.56f, 0.12f, -0.64f);
        getPathBuilder().rCubicTo(0.04f, -0.14f, 0.1f, -0.27f, 0.16f, -0.4f);
        getPathBuilder().rArcTo(12.87f, 12.87f, 0.0f, false, true, 3.17f, -3.88f);
        getPathBuilder().rLineTo(-1.3f, -1.32f);
        iconPaths.drawGlyph104(getPathBuilder());
        iconPaths.drawGlyph125(getPathBuilder());
        getPathBuilder().closeContour();
        // Another contour, placed relative to the previous one. It ends with an absolute
        // lineTo(28.6,25.2), so its last vertex is fixed wherever the relative steps landed.
        getPathBuilder().rMoveTo(2.74f, 5.55f);
        getPathBuilder().rArcTo(9.68f, 9.68f, 0.0f, false, false, -2.43f, 2.72f);
        getPathBuilder().rArcTo(13.9f, 13.9f, 0.0f, false, false, 1.96f, 2.14f);
        getPathBuilder().rCubicTo(1.53f, 1.34f, 3.43f, 2.44f, 5.38f, 2.44f);
        getPathBuilder().rCubicTo(0.68f, 0.0f, 1.36f, -0.14f, 2.01f, -0.37f);
        getPathBuilder().lineTo(28.6f, 25.2f);
        getPathBuilder().closeContour();
        // A further contour that reuses the 12.87 and 9.58 arc radii of the contour drawn after
        // the diagonal band.
        getPathBuilder().rMoveTo(4.91f, -4.7f);
        getPathBuilder().rCubicTo(3.5f, 0.0f, 6.1f, 1.6f, 7.79f, 3.23f);
        getPathBuilder().rArcTo(12.87f, 12.87f, 0.0f, false, true, 2.43f, 3.22f);
        getPathBuilder().rCubicTo(0.06f, 0.14f, 0.12f, 0.27f, 0.16f, 0.4f);
        getPathBuilder().rCubicTo(0.03f, 0.1f, 0.12f, 0.35f, 0.12f, 0.65f);
        getPathBuilder().rCubicTo(0.0f, 0.37f, -0.14f, 0.68f, -0.18f, 0.76f);
        getPathBuilder().rArcTo(9.58f, 9.58f, 0.0f, false, true, -0.85f, 1.3f);
        getPathBuilder().rCubicTo(-0.4f, 0.53f, -0.95f, 1.16f, -1.62f, 1.8f);
        getPathBuilder().rLineTo(-2.12f, -2.13f);
        getPathBuilder().rArcTo(13.68f, 13.68f, 0.0f, false, false, 1.6f, -1.81f);
        getPathBuilder().rLineTo(-0.16f, -0.26f);
        getPathBuilder().rCubicTo(-0.31f, -0.5f, -0.8f, -1.14f, -1.46f, -1.77f);
        getPathBuilder().rArcTo(8.16f, 8.16f, 0.0f, false, false, -6.2f, -2.38f);
        getPathBuilder().rLineTo(-2.57f, -2.58f);
        // The relative steps of this contour sum to zero. The -2.57,-2.58 step reaches
        // (-3.06,0.43) from the contour's start, and this cubic's (3.06,-0.43) returns exactly to
        // it.
        getPathBuilder().rCubicTo(0.93f, -0.27f, 1.95f, -0.43f, 3.06f, -0.43f);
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
