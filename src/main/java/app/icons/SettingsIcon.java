/*
 * Builds one path of two closed contours in a 48-unit viewport from absolute and relative lines,
 * arcs, cubics and IconPaths pieces. drawContent fills it with the inherited paint under the
 * winding rule after scaling.
 */
package app.icons;

import android.graphics.Canvas;
import android.graphics.Path;

import app.ui.shape.PathBuilder;
import app.ui.shape.PathDrawable;

/**
 * Single-path icon (viewport 48x48) made of two closed contours.
 */
public final class SettingsIcon extends PathDrawable {

    public SettingsIcon() {
        PathBuilder pathBuilder = getPathBuilder();

        pathBuilder.moveTo(37.7F, 15.0F);
        // From 37.7,15 this runs down to y 34.7, and the next step, 3.48,-3.7, reaches 41.18,31.0.
        pathBuilder.rVerticalLineTo(19.7F);
        pathBuilder.rLineTo(3.48F, -3.7F);
        pathBuilder.rArcTo(0.7F, 0.7F, 0.0F, false, true, 0.99F, -0.03F);
        pathBuilder.rLineTo(1.46F, 1.37F);
        pathBuilder.rCubicTo(0.28F, 0.26F, 0.3F, 0.7F, 0.03F, 0.99F);
        pathBuilder.rLineTo(-6.26F, 6.66F);
        pathBuilder.rArcTo(2.3F, 2.3F, 0.0F, false, true, -3.34F, 0.01F);
        pathBuilder.rLineTo(-6.36F, -6.66F);
        pathBuilder.rArcTo(0.7F, 0.7F, 0.0F, false, true, 0.02F, -0.99F);
        pathBuilder.rLineTo(1.45F, -1.38F);
        pathBuilder.rArcTo(0.7F, 0.7F, 0.0F, false, true, 0.99F, 0.02F);
        pathBuilder.rLineTo(4.14F, 4.34F);
        final IconPaths p = IconPaths.INSTANCE;
        p.drawGlyph068(pathBuilder);
        pathBuilder.rArcTo(4.3F, 4.3F, 0.0F, false, false, -4.3F, -4.3F);
        p.drawGlyph221(pathBuilder);
        pathBuilder.rArcTo(0.7F, 0.7F, 0.0F, false, true, -0.7F, -0.7F);
        p.drawGlyph176(pathBuilder);
        pathBuilder.rCubicTo(0.0F, -0.39F, 0.31F, -0.7F, 0.7F, -0.7F);
        // Moves to absolute x 30. The following 7.7 arc ends at x 37.7, the contour's starting x,
        // before closeContour joins it to 37.7,15.
        pathBuilder.horizontalLineTo(30.0F);
        pathBuilder.rArcTo(7.7F, 7.7F, 0.0F, false, true, 7.7F, 7.7F);
        pathBuilder.closeContour();

        // Second contour: its steps repeat the first contour's with signs flipped (3.48,-3.7
        // becomes -3.48,3.7, and -6.26,6.66 becomes 6.26,-6.67), giving a half-turned copy of the
        // first outline.
        pathBuilder.moveTo(17.84F, 17.34F);
        pathBuilder.lineTo(13.7F, 13.0F);
        p.drawGlyph086(pathBuilder);
        pathBuilder.rArcTo(4.3F, 4.3F, 0.0F, false, false, 4.3F, 4.3F);
        p.drawGlyph234(pathBuilder);
        pathBuilder.rCubicTo(0.39F, 0.0F, 0.7F, 0.31F, 0.7F, 0.7F);
        p.drawGlyph405(pathBuilder);
        pathBuilder.rArcTo(0.7F, 0.7F, 0.0F, false, true, -0.7F, 0.7F);
        p.drawGlyph273(pathBuilder);
        pathBuilder.rArcTo(7.7F, 7.7F, 0.0F, false, true, -7.7F, -7.7F);
        // Absolute y 13.63 mirrors the first contour's vertical run; the 3.48 step after it heads
        // left and down.
        pathBuilder.verticalLineTo(13.63F);
        pathBuilder.rLineTo(-3.48F, 3.7F);
        pathBuilder.rArcTo(0.7F, 0.7F, 0.0F, false, true, -0.99F, 0.03F);
        pathBuilder.lineTo(4.37F, 16.0F);
        pathBuilder.rArcTo(0.7F, 0.7F, 0.0F, false, true, -0.03F, -0.98F);
        pathBuilder.rLineTo(6.26F, -6.67F);
        pathBuilder.rArcTo(2.3F, 2.3F, 0.0F, false, true, 3.34F, -0.01F);
        pathBuilder.rLineTo(6.36F, 6.66F);
        pathBuilder.rArcTo(0.7F, 0.7F, 0.0F, false, true, -0.02F, 0.99F);
        pathBuilder.rLineTo(-1.45F, 1.38F);
        pathBuilder.rArcTo(0.7F, 0.7F, 0.0F, false, true, -0.99F, -0.02F);
        pathBuilder.closeContour();

        // Both contours share one fill rule and one paint. Under WINDING, any overlap between them
        // is still filled rather than cut out.
        pathBuilder.setFillType(Path.FillType.WINDING);
        getPaints().add(getPaint());
    }

    @Override
    protected void drawContent(Canvas canvas) {
        drawScaledUniform(canvas, 48.0F);
        canvas.drawPath(getPathBuilder().getPath(), getPaint());
    }
}
