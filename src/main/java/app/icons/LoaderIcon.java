/*
 * Draws a four-pointed, star-like outline in a 48-unit viewport, symmetric about 24,24, and fills
 * it with the inherited paint.
 */
package app.icons;

import android.graphics.Canvas;
import android.graphics.Path;

import app.ui.shape.PathBuilder;
import app.ui.shape.PathDrawable;

/**
 * Single-path icon (viewport 48x48).
 */
public final class LoaderIcon extends PathDrawable {

    public LoaderIcon() {
        PathBuilder pathBuilder = getPathBuilder();
        pathBuilder.moveTo(17.1F, 30.9F);
        // Absolute cubics end on the tips 3,24, 24,3, 45,24 and 24,45, and relative ones end on
        // the inner corners. For example, from 3,24 the step 14.1,-6.9 reaches 17.1,17.1. The last
        // step, -6.9,-14.1 from 24,45, returns to the start 17.1,30.9.
        pathBuilder.cubicTo(12.6F, 26.38F, 3.0F, 26.85F, 3.0F, 24.0F);
        pathBuilder.rCubicTo(0.0F, -2.86F, 9.6F, -2.39F, 14.1F, -6.9F);
        pathBuilder.cubicTo(21.62F, 12.6F, 21.15F, 3.0F, 24.0F, 3.0F);
        pathBuilder.rCubicTo(2.86F, 0.0F, 2.39F, 9.6F, 6.9F, 14.1F);
        pathBuilder.cubicTo(35.4F, 21.62F, 45.0F, 21.15F, 45.0F, 24.0F);
        pathBuilder.rCubicTo(0.0F, 2.86F, -9.6F, 2.39F, -14.1F, 6.9F);
        pathBuilder.cubicTo(26.38F, 35.4F, 26.85F, 45.0F, 24.0F, 45.0F);
        pathBuilder.rCubicTo(-2.86F, 0.0F, -2.39F, -9.6F, -6.9F, -14.1F);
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
