/*
 * Fills one EVEN_ODD path on a 48-unit grid. The rounded body is mirror-symmetric about x 24:
 * 15.02 and 32.98, and 4.33 and 43.67, each sum to 48. It spans about x 3.95–44.05 and y
 * 5.49–41.44. Inside it sit a radius-6 circle centred at (24, 25.7) and a further contour from
 * IconPaths. The circle lies inside the body, so even-odd cuts it out.
 */
package app.icons;

import android.graphics.Canvas;
import android.graphics.Path;
import app.ui.shape.PathBuilder;
import app.ui.shape.PathDrawable;

public final class GearIcon extends PathDrawable {
    public GearIcon() {
        PathBuilder pathBuilder = getPathBuilder();
        // The relative steps below add up to return exactly to (32.98, 8.17). If an edit changes
        // one step without balancing it, closeContour adds a stray straight edge.
        pathBuilder.moveTo(32.98f, 8.17f);
        pathBuilder.rArcTo(6.32f, 6.32f, 0.0f, false, false, -4.02f, -2.68f);
        pathBuilder.rArcTo(25.39f, 25.39f, 0.0f, false, false, -9.92f, 0.0f);
        pathBuilder.rArcTo(6.32f, 6.32f, 0.0f, false, false, -4.02f, 2.68f);
        pathBuilder.rLineTo(-0.85f, 1.27f);
        pathBuilder.rArcTo(3.0f, 3.0f, 0.0f, false, true, -1.97f, 1.29f);
        pathBuilder.rLineTo(-1.7f, 0.3f);
        pathBuilder.rArcTo(7.6f, 7.6f, 0.0f, false, false, -6.17f, 6.29f);
        pathBuilder.rLineTo(-0.38f, 2.4f);
        pathBuilder.rCubicTo(-0.68f, 4.32f, -0.59f, 8.73f, 0.27f, 13.02f);
        pathBuilder.rArcTo(11.12f, 11.12f, 0.0f, false, false, 7.87f, 8.5f);
        pathBuilder.rLineTo(0.66f, 0.2f);
        pathBuilder.rArcTo(41.08f, 41.08f, 0.0f, false, false, 22.5f, 0.0f);
        pathBuilder.rLineTo(0.66f, -0.2f);
        pathBuilder.rArcTo(11.12f, 11.12f, 0.0f, false, false, 7.87f, -8.5f);
        pathBuilder.rCubicTo(0.86f, -4.29f, 0.95f, -8.7f, 0.27f, -13.02f);
        pathBuilder.rLineTo(-0.38f, -2.4f);
        pathBuilder.rArcTo(7.6f, 7.6f, 0.0f, false, false, -6.16f, -6.28f);
        pathBuilder.rLineTo(-1.71f, -0.31f);
        pathBuilder.rArcTo(3.0f, 3.0f, 0.0f, false, true, -1.97f, -1.29f);
        pathBuilder.rLineTo(-0.85f, -1.27f);
        pathBuilder.closeContour();
        pathBuilder.moveTo(18.0f, 25.7f);
        pathBuilder.rArcTo(6.0f, 6.0f, 0.0f, true, true, 12.0f, 0.0f);
        pathBuilder.rArcTo(6.0f, 6.0f, 0.0f, false, true, -12.0f, 0.0f);
        pathBuilder.closeContour();
        // From the circle's start at (18, 25.7), this moves to (24, 15.7). That point is directly
        // above the circle's centre and 4 units above its top, and the IconPaths contour begins
        // there.
        pathBuilder.rMoveTo(6.0f, -10.0f);
        IconPaths.INSTANCE.appendGearInnerContour(pathBuilder);
        pathBuilder.setFillType(Path.FillType.EVEN_ODD);
        getPaints().add(getPaint());
    }

    @Override
    protected void drawContent(Canvas canvas) {
        drawScaledUniform(canvas, 48.0f);
        canvas.drawPath(getPathBuilder().getPath(), getPaint());
    }
}
