/*
 * Draws a single-path icon in a 48-unit viewport. The constructor appends an IconPaths piece, then
 * a second contour built around the point 35,35, and drawContent scales the canvas and fills the
 * path with the inherited paint.
 */
package app.icons;

import android.graphics.Canvas;
import android.graphics.Path;

import app.ui.shape.PathBuilder;
import app.ui.shape.PathDrawable;

/**
 * Single-path icon (viewport 48x48).
 */
public final class CloseCircleIcon extends PathDrawable {

    public CloseCircleIcon() {
        PathBuilder pathBuilder = getPathBuilder();
        final IconPaths p = IconPaths.INSTANCE;
        p.drawGlyph432(pathBuilder);
        // Starts the second contour 8.06 right and 5.54 up from wherever the first piece ended, so
        // that piece's end point fixes where this contour lands.
        pathBuilder.rMoveTo(8.06F, -5.54F);
        p.drawGlyph088(pathBuilder);
        pathBuilder.rLineTo(-1.18F, 1.18F);
        p.drawGlyph343(pathBuilder);
        // The absolute points here and below (32.41,35; 35,37.6; 37.6,35; 35,32.41) surround 35,35
        // at 2.59 to 2.6 units on each side.
        pathBuilder.lineTo(32.41F, 35.0F);
        pathBuilder.rLineTo(-2.95F, 2.95F);
        p.drawGlyph343(pathBuilder);
        pathBuilder.rLineTo(1.18F, 1.18F);
        p.drawGlyph024(pathBuilder);
        pathBuilder.lineTo(35.0F, 37.6F);
        pathBuilder.rLineTo(2.95F, 2.94F);
        p.drawGlyph024(pathBuilder);
        pathBuilder.rLineTo(1.18F, -1.18F);
        p.drawGlyph262(pathBuilder);
        pathBuilder.lineTo(37.6F, 35.0F);
        pathBuilder.rLineTo(2.94F, -2.94F);
        p.drawGlyph263(pathBuilder);
        pathBuilder.rLineTo(-1.18F, -1.18F);
        p.drawGlyph350(pathBuilder);
        pathBuilder.lineTo(35.0F, 32.41F);
        pathBuilder.rLineTo(-2.94F, -2.95F);
        pathBuilder.closeContour();
        pathBuilder.setFillType(Path.FillType.WINDING);
        getPaints().add(getPaint());
    }

    @Override
    protected void drawContent(Canvas canvas) {
        drawScaledUniform(canvas, 48.0F);
        canvas.drawPath(getPathBuilder().getPath(), getPaint());
    }
}
