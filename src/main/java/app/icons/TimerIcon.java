/*
 * Fills one even-odd path with the inherited paint at a uniform size of 48. The path holds a
 * rounded capsule contour and a second contour built from shared segments and arcs of radius 15.5
 * and 11.5. Where contours nest, even-odd fill leaves the inner part unpainted.
 */
package app.icons;

import android.graphics.Canvas;
import android.graphics.Path;
import app.ui.shape.PathDrawable;

public final class TimerIcon extends PathDrawable {
    public TimerIcon() {
        getPathBuilder().moveTo(24.0f, 5.0f);
        // The capsule arc runs from (24, 5) to (16.09, 12.92) and then drops 8.45 to y 21.37. A
        // half-circle spans 15.83 to (31.92, 21.37), the next line rises 8.45, and the absolute
        // arc returns to (24, 5).
        getPathBuilder().rArcTo(7.92f, 7.92f, 0.0f, false, false, -7.91f, 7.92f);
        getPathBuilder().rVerticalLineTo(8.45f);
        getPathBuilder().rArcTo(7.92f, 7.92f, 0.0f, false, false, 15.83f, 0.0f);
        getPathBuilder().rVerticalLineTo(-8.45f);
        getPathBuilder().arcTo(7.92f, 7.92f, 0.0f, false, false, 24.0f, 5.0f);
        getPathBuilder().closeContour();
        getPathBuilder().moveTo(12.5f, 18.0f);
        IconPaths.INSTANCE.drawGlyph460(getPathBuilder());
        // This outer arc of radius 15.5 ends at (22, 36.76). The 4.74-unit vertical legs then run
        // down and back up on either side of a shared segment.
        getPathBuilder().arcTo(15.5f, 15.5f, 0.0f, false, false, 22.0f, 36.76f);
        getPathBuilder().rVerticalLineTo(4.74f);
        IconPaths.INSTANCE.drawGlyph457(getPathBuilder());
        getPathBuilder().rVerticalLineTo(-4.74f);
        getPathBuilder().arcTo(15.5f, 15.5f, 0.0f, false, false, 39.5f, 21.4f);
        IconPaths.INSTANCE.drawGlyph069(getPathBuilder());
        IconPaths.INSTANCE.drawGlyph460(getPathBuilder());
        // This arc of radius 11.5 spans 23 units, exactly its diameter, so it traces a half
        // circle.
        getPathBuilder().rArcTo(11.5f, 11.5f, 0.0f, false, true, -23.0f, 0.0f);
        IconPaths.INSTANCE.drawGlyph429(getPathBuilder());
        getPathBuilder().setFillType(Path.FillType.EVEN_ODD);
        getPaints().add(getPaint());
    }

    @Override
    protected void drawContent(Canvas canvas) {
        drawScaledUniform(canvas, 48.0f);
        canvas.drawPath(getPathBuilder().getPath(), getPaint());
    }
}
