/*
 * Builds one even-odd path in a 48-unit viewport. It opens and closes its first contour with the
 * same IconPaths pieces PuzzleIcon uses, then adds a second contour. drawContent fills the result
 * with the inherited paint.
 */
package app.icons;

import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Path;

import app.ui.shape.PathBuilder;
import app.ui.shape.PathDrawable;

/**
 * Single-path icon (viewport 48x48), filled even-odd.
 */
public final class WrenchIcon extends PathDrawable {

    public WrenchIcon() {
        final Paint mainPaint = getPaint();
        final PathBuilder pathBuilder = getPathBuilder();
        final IconPaths p = IconPaths.INSTANCE;
        p.drawGlyph202(pathBuilder);
        pathBuilder.rLineTo(3.85F, -4.65F);
        pathBuilder.rLineTo(13.91F, 13.91F);
        pathBuilder.rLineTo(-5.08F, 6.13F);
        p.drawGlyph038(pathBuilder);
        // Second contour: its cubics and its -8.23 run nearly retrace PuzzleIcon's 8.23 run and
        // cubics, in reverse order and with signs flipped. Under EVEN_ODD, any area inside both
        // contours therefore stays empty.
        pathBuilder.rMoveTo(-1.73F, -13.59F);
        pathBuilder.rLineTo(-7.57F, -7.57F);
        p.drawGlyph382(pathBuilder);
        pathBuilder.rLineTo(-8.0F, -8.0F);
        pathBuilder.rLineTo(4.38F, -5.27F);
        pathBuilder.rCubicTo(0.89F, -1.07F, 1.33F, -1.6F, 1.39F, -2.05F);
        pathBuilder.rCubicTo(0.07F, -0.59F, -0.2F, -1.17F, -0.7F, -1.5F);
        pathBuilder.rCubicTo(-0.38F, -0.23F, -1.08F, -0.23F, -2.47F, -0.23F);
        pathBuilder.rHorizontalLineTo(-8.23F);
        pathBuilder.rLineTo(1.32F, -9.73F);
        pathBuilder.rCubicTo(0.28F, -2.11F, 0.43F, -3.17F, 0.17F, -3.62F);
        pathBuilder.rCubicTo(-0.33F, -0.6F, -1.02F, -0.9F, -1.7F, -0.74F);
        pathBuilder.rCubicTo(-0.5F, 0.12F, -1.18F, 0.94F, -2.54F, 2.58F);
        pathBuilder.rLineTo(-5.53F, 6.65F);
        // Closes back to the point where the -1.73,-13.59 relative move started this contour.
        pathBuilder.closeContour();
        pathBuilder.setFillType(Path.FillType.EVEN_ODD);
        getPaints().add(mainPaint);
    }

    @Override
    protected void drawContent(Canvas canvas) {
        drawScaledUniform(canvas, 48.0F);
        canvas.drawPath(getPathBuilder().getPath(), getPaint());
    }
}
