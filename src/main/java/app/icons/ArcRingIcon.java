/*
 * Builds a two-contour even-odd path once in the constructor and fills it with the inherited paint
 * on every draw, after drawScaledUniform has been given 48.
 */
package app.icons;

import android.graphics.Canvas;
import android.graphics.Path;
import app.ui.shape.PathDrawable;

public final class ArcRingIcon extends PathDrawable {
    public ArcRingIcon() {
        getPathBuilder().moveTo(24.0f, 12.09f);
        // Both arcs use radius 14.5 and a 24.82-unit vertical chord. They run from y 12.09 down to
        // 36.91 and back, so the first contour ends where it began before closeContour.
        getPathBuilder().rArcTo(14.5f, 14.5f, 0.0f, true, false, 0.0f, 24.82f);
        getPathBuilder().rArcTo(14.5f, 14.5f, 0.0f, true, false, 0.0f, -24.82f);
        getPathBuilder().closeContour();
        getPathBuilder().rMoveTo(3.33f, 22.05f);
        getPathBuilder().arcTo(14.45f, 14.45f, 0.0f, false, false, 31.0f, 24.5f);
        getPathBuilder().rCubicTo(0.0f, -3.7f, -1.39f, -7.08f, -3.67f, -9.64f);
        getPathBuilder().rArcTo(10.5f, 10.5f, 0.0f, true, true, 0.0f, 19.28f);
        getPathBuilder().closeContour();
        // Under even-odd, any area covered by both contours is left unfilled.
        getPathBuilder().setFillType(Path.FillType.EVEN_ODD);
        getPaints().add(getPaint());
    }

    @Override
    protected void drawContent(Canvas canvas) {
        drawScaledUniform(canvas, 48.0f);
        canvas.drawPath(getPathBuilder().getPath(), getPaint());
    }
}
