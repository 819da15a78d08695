/*
 * Builds one path of four closed contours in a 48-unit viewport: three small rounded shapes near
 * the upper right and one large rounded body. All four are filled with the inherited paint after
 * scaling.
 */
package app.icons;

import android.graphics.Canvas;
import android.graphics.Path;

import app.ui.shape.PathBuilder;
import app.ui.shape.PathDrawable;

/**
 * Single-path icon (viewport 48x48) made of four closed contours.
 */
public final class ShareIcon extends PathDrawable {

    public ShareIcon() {
        PathBuilder pathBuilder = getPathBuilder();

        // First small shape: from 31.96,9.97 it reaches 29.7,4.9, rounds over the top near y 3 and
        // comes back down to the start.
        pathBuilder.moveTo(31.96F, 9.97F);
        pathBuilder.rCubicTo(-0.25F, 0.99F, -1.78F, 0.84F, -1.82F, -0.18F);
        pathBuilder.lineTo(29.7F, 4.9F);
        pathBuilder.rCubicTo(-0.11F, -1.1F, 0.87F, -2.02F, 2.03F, -1.89F);
        pathBuilder.rCubicTo(1.16F, 0.14F, 1.92F, 1.25F, 1.57F, 2.3F);
        pathBuilder.rLineTo(-1.35F, 4.66F);
        pathBuilder.closeContour();

        pathBuilder.moveTo(35.08F, 10.92F);
        pathBuilder.rCubicTo(-0.66F, 1.05F, 0.67F, 2.2F, 1.58F, 1.38F);
        pathBuilder.rLineTo(4.43F, -3.72F);
        pathBuilder.rArcTo(2.17F, 2.17F, 0.0F, false, false, 0.12F, -3.32F);
        pathBuilder.rCubicTo(-1.0F, -0.89F, -2.55F, -0.62F, -3.2F, 0.56F);
        pathBuilder.rLineTo(-2.93F, 5.1F);
        pathBuilder.closeContour();

        // Large body: the first cubic ends 17.58 left and 15.38 down at 22.59,41.98, the bottom.
        // The arcTo below lands on 5,26.6, the left edge, and the top is at 22.59,11.23.
        pathBuilder.moveTo(40.17F, 26.6F);
        pathBuilder.rCubicTo(0.0F, 8.5F, -7.87F, 15.38F, -17.58F, 15.38F);
        pathBuilder.rCubicTo(-3.0F, 0.0F, -5.83F, -0.65F, -8.3F, -1.81F);
        // This step and the small cubic, arc and cubic after it form a short tail near 7,41 at the
        // lower left, before the 1.11,-4.96 run climbs back up.
        pathBuilder.rLineTo(-5.76F, 1.59F);
        pathBuilder.rCubicTo(-0.73F, 0.2F, -1.1F, 0.3F, -1.35F, 0.2F);
        pathBuilder.rArcTo(0.86F, 0.86F, 0.0F, false, true, -0.5F, -0.48F);
        pathBuilder.rCubicTo(-0.1F, -0.26F, -0.01F, -0.63F, 0.16F, -1.38F);
        pathBuilder.rLineTo(1.11F, -4.96F);
        pathBuilder.arcTo(13.98F, 13.98F, 0.0F, false, true, 5.0F, 26.6F);
        pathBuilder.rCubicTo(0.0F, -8.49F, 7.87F, -15.37F, 17.59F, -15.37F);
        // Ends exactly at the start, 40.17,26.6 (5+17.59+17.58 across, 26.6-15.37+15.37 down), so
        // closeContour adds no visible edge.
        pathBuilder.rCubicTo(9.71F, 0.0F, 17.58F, 6.88F, 17.58F, 15.37F);
        pathBuilder.closeContour();

        pathBuilder.moveTo(38.16F, 14.8F);
        pathBuilder.rCubicTo(-0.92F, 0.41F, -0.52F, 1.92F, 0.47F, 1.82F);
        pathBuilder.rLineTo(4.75F, -0.36F);
        pathBuilder.rCubicTo(1.1F, -0.03F, 1.85F, -1.15F, 1.56F, -2.3F);
        pathBuilder.rCubicTo(-0.29F, -1.16F, -1.47F, -1.78F, -2.45F, -1.28F);
        pathBuilder.rLineTo(-4.33F, 2.13F);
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
