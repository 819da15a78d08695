/*
 * Fills one WINDING path on a 48-unit grid. It holds a teardrop outline, whose round top reaches
 * (24, 2) and whose point ends at (24, 46), and a circle of radius 6.75 centred at (24, 20). The
 * outline turns counter-clockwise on screen and the circle clockwise. Their winding numbers
 * therefore cancel, and the circle appears as a hole.
 */
package app.icons;

import android.graphics.Canvas;
import android.graphics.Path;
import app.ui.shape.PathBuilder;
import app.ui.shape.PathDrawable;

public final class LocationIcon extends PathDrawable {
    public LocationIcon() {
        PathBuilder pathBuilder = getPathBuilder();
        pathBuilder.moveTo(43.0f, 20.84f);
        pathBuilder.arcTo(18.92f, 18.92f, 0.0f, false, false, 24.0f, 2.0f);
        pathBuilder.cubicTo(13.52f, 2.0f, 5.0f, 10.42f, 5.0f, 20.84f);
        pathBuilder.rCubicTo(0.0f, 9.54f, 10.08f, 20.26f, 17.61f, 24.72f);
        pathBuilder.rCubicTo(0.43f, 0.25f, 0.9f, 0.44f, 1.39f, 0.44f);
        pathBuilder.rCubicTo(0.5f, 0.0f, 0.96f, -0.19f, 1.39f, -0.44f);
        pathBuilder.cubicTo(33.37f, 40.83f, 43.0f, 30.6f, 43.0f, 20.84f);
        pathBuilder.closeContour();
        pathBuilder.moveTo(30.75f, 20.0f);
        pathBuilder.rArcTo(6.75f, 6.75f, 0.0f, true, true, -13.5f, 0.0f);
        pathBuilder.rArcTo(6.75f, 6.75f, 0.0f, false, true, 13.5f, 0.0f);
        pathBuilder.closeContour();
        pathBuilder.setFillType(Path.FillType.WINDING);
        getPaints().add(getPaint());
    }

    @Override
    protected void drawContent(Canvas canvas) {
        drawScaledUniform(canvas, 48.0f);
        canvas.drawPath(getPathBuilder().getPath(), getPaint());
    }
}
