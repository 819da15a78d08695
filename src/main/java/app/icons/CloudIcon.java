/*
 * Builds a single filled path of three contours in the constructor and draws it with the inherited
 * paint. The contours are separated by closeContour followed by rMoveTo, so each one is positioned
 * relative to where the previous close left the pen. Shared glyph helpers supply several segments
 * in between.
 */
package app.icons;

import android.graphics.Canvas;
import android.graphics.Path;
import app.ui.shape.PathDrawable;

public final class CloudIcon extends PathDrawable {
    public CloudIcon() {
        getPathBuilder().moveTo(12.4f, 13.3f);
        // The first two cubics have offsets (-11, +10.68) and then (+11, +10.68). They reach (1.4,
        // 23.98) and then (12.4, 34.66), tracing a rounded left side 21.36 units tall.
        getPathBuilder().rCubicTo(-6.02f, 0.0f, -11.0f, 4.14f, -11.0f, 10.68f);
        getPathBuilder().rCubicTo(0.0f, 6.5f, 4.98f, 10.68f, 11.0f, 10.68f);
        getPathBuilder().rCubicTo(3.7f, 0.0f, 6.63f, -1.52f, 8.72f, -3.86f);
        getPathBuilder().rLineTo(0.13f, -0.14f);
        getPathBuilder().rVerticalLineTo(-7.24f);
        IconPaths icons = IconPaths.INSTANCE;
        icons.drawGlyph145(getPathBuilder());
        getPathBuilder().rHorizontalLineTo(-8.38f);
        icons.drawGlyph450(getPathBuilder());
        getPathBuilder().rVerticalLineTo(2.65f);
        icons.drawGlyph400(getPathBuilder());
        getPathBuilder().rHorizontalLineTo(4.2f);
        getPathBuilder().rVerticalLineTo(1.64f);
        getPathBuilder().rArcTo(6.18f, 6.18f, 0.0f, false, true, -3.67f, 1.23f);
        getPathBuilder().rCubicTo(-3.3f, 0.0f, -5.7f, -2.5f, -5.7f, -5.96f);
        getPathBuilder().rCubicTo(0.0f, -3.47f, 2.4f, -5.96f, 5.7f, -5.96f);
        getPathBuilder().rCubicTo(1.87f, 0.0f, 3.4f, 1.07f, 4.25f, 2.34f);
        // The 0.5-radius arcs here and two lines below round off the ends of the short (3.45,
        // -1.89) run between them.
        getPathBuilder().rArcTo(0.5f, 0.5f, 0.0f, false, false, 0.65f, 0.16f);
        getPathBuilder().rLineTo(3.45f, -1.89f);
        getPathBuilder().rArcTo(0.5f, 0.5f, 0.0f, false, false, 0.19f, -0.7f);
        getPathBuilder().rArcTo(9.68f, 9.68f, 0.0f, false, false, -8.54f, -4.63f);
        getPathBuilder().closeContour();
        // This offset is measured from the pen position after the close, not from the origin, so
        // moving the first contour's start also moves this one.
        getPathBuilder().rMoveTo(12.18f, 0.32f);
        icons.drawGlyph150(getPathBuilder());
        getPathBuilder().rHorizontalLineTo(3.18f);
        icons.drawGlyph051(getPathBuilder());
        // Sets an absolute y of 14.62 in the middle of otherwise relative moves, which pins this
        // point no matter how the earlier offsets add up.
        getPathBuilder().verticalLineTo(14.62f);
        icons.drawGlyph145(getPathBuilder());
        getPathBuilder().rHorizontalLineTo(-3.18f);
        getPathBuilder().closeContour();
        getPathBuilder().rMoveTo(22.02f, 1.0f);
        icons.drawGlyph145(getPathBuilder());
        getPathBuilder().horizontalLineTo(32.67f);
        icons.drawGlyph150(getPathBuilder());
        getPathBuilder().rHorizontalLineTo(3.19f);
        icons.drawGlyph051(getPathBuilder());
        getPathBuilder().rVerticalLineTo(-7.17f);
        getPathBuilder().rHorizontalLineTo(8.53f);
        icons.drawGlyph168(getPathBuilder());
        icons.drawGlyph145(getPathBuilder());
        getPathBuilder().rHorizontalLineTo(-8.53f);
        getPathBuilder().rVerticalLineTo(-3.13f);
        getPathBuilder().rHorizontalLineTo(8.74f);
        icons.drawGlyph168(getPathBuilder());
        getPathBuilder().closeContour();
        // WINDING fills each contour. Where contours overlap, the overlap is left unfilled only if
        // they run in opposite directions.
        getPathBuilder().setFillType(Path.FillType.WINDING);
        getPaints().add(getPaint());
    }

    @Override
    protected void drawContent(Canvas canvas) {
        drawScaledUniform(canvas, 48.0f);
        canvas.drawPath(getPathBuilder().getPath(), getPaint());
    }
}
