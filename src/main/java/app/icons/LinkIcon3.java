/*
 * Builds one closed contour with an IconPaths step in its middle and fills it even-odd with the
 * inherited paint after drawScaledUniform with 48.
 */
package app.icons;

import android.graphics.Canvas;
import android.graphics.Path;
import app.ui.shape.PathDrawable;

public final class LinkIcon3 extends PathDrawable {
    public LinkIcon3() {
        getPathBuilder().moveTo(8.47f, 15.84f);
        // Both ends use the same pair of arcs: radius 3.24 spanning 4.66 units, and radius 3.45
        // spanning 4.78 units.
        getPathBuilder().rArcTo(3.24f, 3.24f, 0.0f, false, true, 4.66f, 0.0f);
        getPathBuilder().rLineTo(9.72f, 9.97f);
        getPathBuilder().rCubicTo(0.4f, 0.4f, 0.6f, 0.61f, 0.84f, 0.69f);
        // The segments after this step continue from the point it leaves, so changing it shifts
        // the whole second half of the contour.
        IconPaths.INSTANCE.drawGlyph154(getPathBuilder());
        getPathBuilder().rCubicTo(0.24f, -0.08f, 0.44f, -0.28f, 0.84f, -0.7f);
        getPathBuilder().rLineTo(9.72f, -9.96f);
        getPathBuilder().rArcTo(3.24f, 3.24f, 0.0f, false, true, 4.66f, 0.0f);
        getPathBuilder().rArcTo(3.45f, 3.45f, 0.0f, false, true, 0.0f, 4.78f);
        getPathBuilder().rLineTo(-13.2f, 13.54f);
        getPathBuilder().rArcTo(3.24f, 3.24f, 0.0f, false, true, -4.66f, 0.0f);
        // The line returns to the absolute x 8.47. The last arc then climbs 4.78 to y 15.84, the
        // start point, so the contour closes where it began.
        getPathBuilder().lineTo(8.47f, 20.62f);
        getPathBuilder().rArcTo(3.45f, 3.45f, 0.0f, false, true, 0.0f, -4.78f);
        getPathBuilder().closeContour();
        getPathBuilder().setFillType(Path.FillType.EVEN_ODD);
        getPaints().add(getPaint());
    }

    @Override // app.ui.shape.PathDrawable
    protected void drawContent(Canvas canvas) {
        drawScaledUniform(canvas, 48.0f);
        canvas.drawPath(getPathBuilder().getPath(), getPaint());
    }
}
