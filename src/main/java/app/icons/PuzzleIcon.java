/*
 * Builds one even-odd path in a 48-unit viewport from two IconPaths pieces wrapped around a run of
 * absolute and relative segments, and drawContent fills it with the inherited paint.
 */
package app.icons;

import android.graphics.Canvas;
import android.graphics.Path;

import app.ui.shape.PathBuilder;
import app.ui.shape.PathDrawable;

/**
 * Single-path icon (viewport 48x48), filled even-odd.
 */
public final class PuzzleIcon extends PathDrawable {

    public PuzzleIcon() {
        PathBuilder pathBuilder = getPathBuilder();
        final IconPaths p = IconPaths.INSTANCE;
        p.drawGlyph202(pathBuilder);
        pathBuilder.lineTo(24.46F, 8.09F);
        pathBuilder.rCubicTo(1.36F, -1.64F, 2.05F, -2.46F, 2.55F, -2.58F);
        pathBuilder.rCubicTo(0.67F, -0.16F, 1.36F, 0.14F, 1.7F, 0.74F);
        pathBuilder.rCubicTo(0.25F, 0.45F, 0.1F, 1.51F, -0.18F, 3.62F);
        pathBuilder.lineTo(27.2F, 19.6F);
        pathBuilder.rHorizontalLineTo(8.23F);
        pathBuilder.rCubicTo(1.4F, 0.0F, 2.09F, 0.0F, 2.47F, 0.24F);
        pathBuilder.rCubicTo(0.5F, 0.32F, 0.77F, 0.9F, 0.7F, 1.5F);
        pathBuilder.rCubicTo(-0.06F, 0.44F, -0.5F, 0.97F, -1.4F, 2.04F);
        pathBuilder.lineTo(23.48F, 39.94F);
        p.drawGlyph038(pathBuilder);
        // With EVEN_ODD, areas covered an even number of times stay empty, so overlapping contours
        // cut holes whatever their direction. WrenchIcon starts and ends with the same two pieces
        // and uses the same rule.
        pathBuilder.setFillType(Path.FillType.EVEN_ODD);
        getPaints().add(getPaint());
    }

    @Override
    protected void drawContent(Canvas canvas) {
        drawScaledUniform(canvas, 48.0F);
        canvas.drawPath(getPathBuilder().getPath(), getPaint());
    }
}
