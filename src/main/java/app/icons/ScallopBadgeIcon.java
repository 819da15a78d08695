package app.icons;

import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Path;
import app.ui.shape.PathBuilder;
import app.ui.shape.PathDrawable;

public final class ScallopBadgeIcon extends PathDrawable {
    private final PathBuilder ringPath;
    /**
     * This Paint is created fresh and its style and color are never set here, so it draws with
     * Paint's defaults.
     */
    private final Paint ringPaint;

    public ScallopBadgeIcon() {
        getPathBuilder().moveTo(47.25f, 34.5f);
        IconPaths icons = IconPaths.INSTANCE;
        icons.drawGlyph017(getPathBuilder());
        // The −22.5 and +22.5 horizontal runs cancel each other, so apart from what the IconPaths
        // calls add, the contour returns to x 47.25.
        getPathBuilder().rHorizontalLineTo(-22.5f);
        icons.drawGlyph464(getPathBuilder());
        getPathBuilder().rHorizontalLineTo(22.5f);
        getPathBuilder().closeContour();
        getPathBuilder().setFillType(Path.FillType.WINDING);
        getPaints().add(getPaint());
        ringPaint = new android.graphics.Paint();
        ringPath = new PathBuilder();
        // The outer contour's top edge runs leftward from (63.52,12.41) with radius-9 corners. The
        // inner contour below runs rightward along its top, so the two wind in opposite directions
        // and WINDING leaves the inner area unfilled, which produces the ring.
        ringPath.moveTo(63.52f, 12.41f);
        ringPath.rArcTo(9.0f, 9.0f, 0.0f, false, false, -3.93f, -3.93f);
        ringPath.rCubicTo(-1.93f, -0.98f, -4.45f, -0.98f, -9.49f, -0.98f);
        icons.drawGlyph034(ringPath);
        ringPath.rCubicTo(-5.04f, 0.0f, -7.56f, 0.0f, -9.49f, 0.98f);
        ringPath.rArcTo(9.0f, 9.0f, 0.0f, false, false, -3.93f, 3.93f);
        ringPath.rCubicTo(-0.98f, 1.93f, -0.98f, 4.45f, -0.98f, 9.49f);
        icons.drawGlyph476(ringPath);
        ringPath.rCubicTo(0.0f, 5.04f, 0.0f, 7.56f, 0.98f, 9.49f);
        ringPath.rArcTo(9.0f, 9.0f, 0.0f, false, false, 3.93f, 3.93f);
        ringPath.rCubicTo(1.93f, 0.98f, 4.45f, 0.98f, 9.49f, 0.98f);
        icons.drawGlyph180(ringPath);
        ringPath.rCubicTo(0.23f, 0.0f, 0.44f, 0.1f, 0.58f, 0.27f);
        // The notch spans 6.8 + 2.32 + 6.8 = 15.92 units and dips 8.26 units, with a small cubic
        // rounding its tip.
        ringPath.rLineTo(6.8f, 8.26f);
        ringPath.rCubicTo(0.6f, 0.73f, 1.72f, 0.73f, 2.32f, 0.0f);
        ringPath.rLineTo(6.8f, -8.26f);
        ringPath.rArcTo(0.75f, 0.75f, 0.0f, false, true, 0.58f, -0.27f);
        icons.drawGlyph180(ringPath);
        ringPath.rCubicTo(5.04f, 0.0f, 7.56f, 0.0f, 9.49f, -0.98f);
        ringPath.rArcTo(9.0f, 9.0f, 0.0f, false, false, 3.93f, -3.93f);
        ringPath.rCubicTo(0.98f, -1.93f, 0.98f, -4.45f, 0.98f, -9.49f);
        icons.drawGlyph111(ringPath);
        ringPath.rCubicTo(0.0f, -5.04f, 0.0f, -7.56f, -0.98f, -9.49f);
        ringPath.closeContour();
        ringPath.moveTo(10.5f, 21.9f);
        ringPath.rCubicTo(0.0f, -2.57f, 0.0f, -4.32f, 0.11f, -5.67f);
        ringPath.rCubicTo(0.11f, -1.31f, 0.3f, -1.98f, 0.54f, -2.45f);
        ringPath.rArcTo(6.0f, 6.0f, 0.0f, false, true, 2.63f, -2.63f);
        ringPath.rArcTo(6.47f, 6.47f, 0.0f, false, true, 2.45f, -0.54f);
        ringPath.rCubicTo(1.35f, -0.1f, 3.1f, -0.11f, 5.67f, -0.11f);
        ringPath.rHorizontalLineTo(28.2f);
        ringPath.rCubicTo(2.57f, 0.0f, 4.32f, 0.0f, 5.67f, 0.11f);
        ringPath.rCubicTo(1.31f, 0.11f, 1.98f, 0.3f, 2.45f, 0.54f);
        icons.drawGlyph204(ringPath);
        ringPath.rCubicTo(0.24f, 0.47f, 0.43f, 1.14f, 0.54f, 2.45f);
        ringPath.rCubicTo(0.1f, 1.35f, 0.11f, 3.1f, 0.11f, 5.67f);
        icons.drawGlyph476(ringPath);
        ringPath.rCubicTo(0.0f, 2.57f, 0.0f, 4.32f, -0.11f, 5.67f);
        ringPath.rArcTo(6.47f, 6.47f, 0.0f, false, true, -0.54f, 2.45f);
        ringPath.rArcTo(6.0f, 6.0f, 0.0f, false, true, -2.63f, 2.63f);
        ringPath.rCubicTo(-0.47f, 0.24f, -1.14f, 0.43f, -2.45f, 0.54f);
        ringPath.rCubicTo(-1.35f, 0.1f, -3.1f, 0.11f, -5.67f, 0.11f);
        icons.drawGlyph087(ringPath);
        ringPath.rCubicTo(-1.12f, 0.0f, -2.19f, 0.5f, -2.9f, 1.37f);
        // The inner tip sits at x 36, half of 72, which places it on the horizontal centre.
        ringPath.lineTo(36.0f, 63.72f);
        ringPath.rLineTo(-5.64f, -6.85f);
        ringPath.rArcTo(3.75f, 3.75f, 0.0f, false, false, -2.9f, -1.37f);
        icons.drawGlyph034(ringPath);
        ringPath.rCubicTo(-2.57f, 0.0f, -4.32f, 0.0f, -5.67f, -0.11f);
        ringPath.rArcTo(6.47f, 6.47f, 0.0f, false, true, -2.45f, -0.54f);
        ringPath.rArcTo(6.0f, 6.0f, 0.0f, false, true, -2.63f, -2.63f);
        ringPath.rArcTo(6.47f, 6.47f, 0.0f, false, true, -0.54f, -2.45f);
        ringPath.rCubicTo(-0.1f, -1.35f, -0.11f, -3.1f, -0.11f, -5.67f);
        icons.drawGlyph111(ringPath);
        ringPath.closeContour();
        // Because this is WINDING rather than even-odd, the hole depends on the two contours
        // keeping opposite directions. Reversing one of them would fill it.
        ringPath.setFillType(Path.FillType.WINDING);
        getPaints().add(ringPaint);
    }

    @Override
    protected void drawContent(Canvas canvas) {
        drawScaledUniform(canvas, 72.0f);
        canvas.drawPath(getPathBuilder().getPath(), getPaint());
        // Drawn after the main path so the ring sits on top of it.
        canvas.drawPath(ringPath.getPath(), ringPaint);
    }
}
