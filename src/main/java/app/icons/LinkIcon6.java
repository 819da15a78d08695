/*
 * Draws two closed winding-filled contours as one path, filled with the inherited paint at a
 * uniform size of 48. Each contour is a curved band bounded by an inner and an outer arc, with a
 * rounded V-shaped tip at one end. Every step in a contour is relative, so the tip stays attached
 * to its arc and the contour closes exactly where it began.
 */
package app.icons;

import android.graphics.Canvas;
import android.graphics.Path;
import app.ui.shape.PathDrawable;

public final class LinkIcon6 extends PathDrawable {
    public LinkIcon6() {
        getPathBuilder().moveTo(34.4f, 22.66f);
        // This inner arc of radius 10.43 runs from (34.4, 22.66) to (18.33, 13.83). Two cubics
        // then round the end, and the outer 14.6 arc sweeps back to (38.58, 22.71).
        getPathBuilder().rArcTo(10.43f, 10.43f, 0.0f, false, false, -16.07f, -8.83f);
        getPathBuilder().rCubicTo(-0.97f, 0.63f, -2.28f, 0.63f, -3.09f, -0.2f);
        getPathBuilder().rCubicTo(-0.8f, -0.83f, -0.79f, -2.16f, 0.14f, -2.84f);
        getPathBuilder().rArcTo(14.6f, 14.6f, 0.0f, false, true, 23.2f, 11.92f);
        // From (40.44, 20.84), the 2.08 arc reaches (43.39, 23.79). The diagonal then runs to
        // (37.99, 29.19), the cubic crosses 2.96 to (35.03, 29.19), and the opposite diagonal
        // returns to (29.63, 23.79).
        getPathBuilder().rLineTo(1.86f, -1.87f);
        getPathBuilder().rArcTo(2.08f, 2.08f, 0.0f, true, true, 2.95f, 2.95f);
        getPathBuilder().rLineTo(-5.4f, 5.4f);
        getPathBuilder().rCubicTo(-0.82f, 0.82f, -2.14f, 0.82f, -2.96f, 0.0f);
        getPathBuilder().rLineTo(-5.4f, -5.4f);
        getPathBuilder().rArcTo(2.09f, 2.09f, 0.0f, false, true, 2.95f, -2.95f);
        // After the 2.95 arc to (32.58, 20.84), this 1.82 step lands exactly on the start point
        // (34.4, 22.66), so closeContour adds no visible edge.
        getPathBuilder().rLineTo(1.82f, 1.82f);
        getPathBuilder().closeContour();
        // The second contour starts at its tip and ends with the large 14.59 arc, reversing the
        // order of the first contour.
        getPathBuilder().moveTo(7.56f, 26.84f);
        getPathBuilder().rArcTo(2.08f, 2.08f, 0.0f, true, true, -2.95f, -2.95f);
        getPathBuilder().rLineTo(5.4f, -5.42f);
        getPathBuilder().rArcTo(2.08f, 2.08f, 0.0f, false, true, 2.96f, 0.0f);
        getPathBuilder().rLineTo(0.02f, 0.02f);
        getPathBuilder().rLineTo(5.39f, 5.4f);
        getPathBuilder().rArcTo(2.09f, 2.09f, 0.0f, false, true, -2.95f, 2.95f);
        getPathBuilder().rLineTo(-1.88f, -1.88f);
        getPathBuilder().rArcTo(10.43f, 10.43f, 0.0f, false, false, 15.72f, 9.42f);
        getPathBuilder().rCubicTo(0.99f, -0.58f, 2.3f, -0.54f, 3.07f, 0.32f);
        getPathBuilder().rCubicTo(0.77f, 0.85f, 0.71f, 2.19f, -0.25f, 2.83f);
        getPathBuilder().arcTo(14.59f, 14.59f, 0.0f, false, true, 9.38f, 25.02f);
        // This goes from (9.38, 25.02) back to the start point (7.56, 26.84).
        getPathBuilder().rLineTo(-1.82f, 1.82f);
        getPathBuilder().closeContour();
        getPathBuilder().setFillType(Path.FillType.WINDING);
        getPaints().add(getPaint());
    }

    @Override
    protected void drawContent(Canvas canvas) {
        drawScaledUniform(canvas, 48.0f);
        canvas.drawPath(getPathBuilder().getPath(), getPaint());
    }
}
