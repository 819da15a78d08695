/*
 * Fills one EVEN_ODD path on a 48-unit grid. It holds a rounded outline whose sides reach x 2.5
 * and 45.5, mirrored about x 24, a short tail under its lower middle, and three dots of radius
 * about 3.07. The dots lie wholly inside the outline, so even-odd leaves each of them unfilled.
 */
package app.icons;

import android.graphics.Canvas;
import android.graphics.Path;
import app.ui.shape.PathBuilder;
import app.ui.shape.PathDrawable;

public final class CloudIcon2 extends PathDrawable {
    public CloudIcon2() {
        PathBuilder pathBuilder = getPathBuilder();
        pathBuilder.moveTo(38.74f, 36.01f);
        pathBuilder.rCubicTo(4.27f, -4.28f, 6.76f, -8.74f, 6.76f, -13.93f);
        pathBuilder.cubicTo(45.5f, 11.54f, 35.87f, 3.0f, 24.0f, 3.0f);
        pathBuilder.smoothCubicTo(2.5f, 11.54f, 2.5f, 22.08f, true);
        pathBuilder.rCubicTo(0.0f, 10.53f, 9.94f, 17.77f, 21.81f, 17.77f);
        // From (24.31, 39.85) the tail drops 3.97 to y 43.82, hooks right to (26.01, 44.86), and
        // then sweeps back up to the start at (38.74, 36.01).
        pathBuilder.rVerticalLineTo(3.97f);
        pathBuilder.rCubicTo(0.0f, 0.89f, 0.92f, 1.46f, 1.7f, 1.04f);
        pathBuilder.rCubicTo(2.9f, -1.56f, 8.9f, -5.0f, 12.73f, -8.85f);
        pathBuilder.closeContour();
        // Taken from the closed contour's start, this lands at (13.56, 19.51). The three dots end
        // up centred at x 13.56, 24 and 34.44 on y ≈ 22.56, each 10.44 apart, and each dot ends
        // where it began.
        pathBuilder.rMoveTo(-25.18f, -16.5f);
        pathBuilder.rCubicTo(1.7f, 0.0f, 3.07f, 1.36f, 3.07f, 3.05f);
        pathBuilder.rArcTo(3.07f, 3.07f, 0.0f, false, true, -6.14f, 0.0f);
        pathBuilder.rArcTo(3.06f, 3.06f, 0.0f, false, true, 3.07f, -3.06f);
        pathBuilder.closeContour();
        pathBuilder.rMoveTo(13.51f, 3.05f);
        pathBuilder.arcTo(3.06f, 3.06f, 0.0f, false, false, 24.0f, 19.5f);
        pathBuilder.rArcTo(3.06f, 3.06f, 0.0f, true, false, 3.07f, 3.06f);
        pathBuilder.closeContour();
        pathBuilder.rMoveTo(7.37f, -3.06f);
        pathBuilder.rArcTo(3.06f, 3.06f, 0.0f, true, true, 0.0f, 6.12f);
        pathBuilder.rArcTo(3.06f, 3.06f, 0.0f, false, true, -3.07f, -3.06f);
        pathBuilder.rArcTo(3.06f, 3.06f, 0.0f, false, true, 3.07f, -3.06f);
        pathBuilder.closeContour();
        pathBuilder.setFillType(Path.FillType.EVEN_ODD);
        getPaints().add(getPaint());
    }

    @Override
    protected void drawContent(Canvas canvas) {
        drawScaledUniform(canvas, 48.0f);
        canvas.drawPath(getPathBuilder().getPath(), getPaint());
    }
}
