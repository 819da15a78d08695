/*
 * Builds one winding-filled path of several separate closed contours and fills all of them with
 * the inherited paint at a uniform size of 72. The contours are a large circle, a smaller circle,
 * a wide curved band under the large circle and two narrower side bands. Each contour begins with
 * its own moveTo, or continues from a shared IconPaths segment. Because all contours share one
 * path and one paint, a single drawPath call renders the whole icon.
 */
package app.icons;

import android.graphics.Canvas;
import android.graphics.Path;
import app.ui.shape.PathDrawable;

public final class GlobeIcon extends PathDrawable {
    public GlobeIcon() {
        getPathBuilder().moveTo(35.99f, 34.0f);
        // These are two arcs of radius 10.5 whose endpoints are 21 apart, exactly the diameter, so
        // together they form a full circle centred at (35.99, 23.5).
        getPathBuilder().rArcTo(10.5f, 10.5f, 0.0f, true, false, 0.0f, -21.0f);
        getPathBuilder().rArcTo(10.5f, 10.5f, 0.0f, false, false, 0.0f, 21.0f);
        getPathBuilder().closeContour();
        IconPaths.INSTANCE.drawGlyph403(getPathBuilder());
        IconPaths.INSTANCE.drawGlyph395(getPathBuilder());
        getPathBuilder().moveTo(18.68f, 46.0f);
        getPathBuilder().rCubicTo(3.08f, -4.22f, 8.43f, -7.5f, 17.3f, -7.5f);
        getPathBuilder().rCubicTo(8.88f, 0.0f, 14.28f, 3.38f, 17.38f, 7.65f);
        getPathBuilder().rArcTo(19.82f, 19.82f, 0.0f, false, true, 3.62f, 11.24f);
        getPathBuilder().rCubicTo(0.0f, 0.37f, -0.31f, 0.66f, -0.68f, 0.64f);
        getPathBuilder().rLineTo(-1.65f, -0.06f);
        getPathBuilder().rArcTo(0.7f, 0.7f, 0.0f, false, true, -0.67f, -0.7f);
        getPathBuilder().rArcTo(16.84f, 16.84f, 0.0f, false, false, -3.05f, -9.36f);
        getPathBuilder().rCubicTo(-2.48f, -3.42f, -6.94f, -6.41f, -14.95f, -6.41f);
        getPathBuilder().rCubicTo(-8.03f, 0.0f, -12.43f, 2.91f, -14.87f, 6.27f);
        getPathBuilder().arcTo(17.68f, 17.68f, 0.0f, false, false, 18.0f, 57.33f);
        getPathBuilder().rArcTo(0.7f, 0.7f, 0.0f, false, true, -0.7f, 0.67f);
        getPathBuilder().rHorizontalLineTo(-1.64f);
        getPathBuilder().rArcTo(0.66f, 0.66f, 0.0f, false, true, -0.66f, -0.67f);
        getPathBuilder().rCubicTo(0.1f, -3.02f, 0.88f, -7.47f, 3.68f, -11.32f);
        getPathBuilder().closeContour();
        getPathBuilder().moveTo(23.99f, 28.0f);
        IconPaths.INSTANCE.drawGlyph167(getPathBuilder());
        getPathBuilder().moveTo(56.99f, 37.0f);
        IconPaths.INSTANCE.drawGlyph066(getPathBuilder());
        IconPaths.INSTANCE.drawGlyph403(getPathBuilder());
        // This uses the same two-arc circle at radius 6. The endpoints are 12 apart, the diameter,
        // so the circle's centre lies 6 above the current point.
        getPathBuilder().rArcTo(6.0f, 6.0f, 0.0f, true, true, 0.0f, -12.0f);
        getPathBuilder().rArcTo(6.0f, 6.0f, 0.0f, false, true, 0.0f, 12.0f);
        getPathBuilder().closeContour();
        getPathBuilder().moveTo(15.65f, 43.8f);
        getPathBuilder().rCubicTo(0.58f, -0.8f, 1.22f, -1.56f, 1.92f, -2.28f);
        getPathBuilder().rLineTo(-1.09f, -0.02f);
        getPathBuilder().rCubicTo(-6.97f, 0.0f, -11.2f, 2.8f, -13.62f, 6.4f);
        getPathBuilder().arcTo(18.37f, 18.37f, 0.0f, false, false, 0.0f, 57.26f);
        getPathBuilder().rCubicTo(-0.02f, 0.41f, 0.32f, 0.75f, 0.74f, 0.75f);
        IconPaths.INSTANCE.drawGlyph265(getPathBuilder());
        getPathBuilder().rCubicTo(0.41f, 0.0f, 0.74f, -0.33f, 0.76f, -0.75f);
        getPathBuilder().rCubicTo(0.1f, -2.16f, 0.66f, -5.15f, 2.35f, -7.67f);
        getPathBuilder().rCubicTo(1.7f, -2.52f, 4.6f, -4.71f, 9.78f, -5.04f);
        getPathBuilder().rLineTo(0.52f, -0.74f);
        getPathBuilder().closeContour();
        // The right band starts at x 56.4, which is 20.41 right of the large circle's centre x of
        // 35.99. That nearly matches the left band's start at 15.65, which is 20.34 to the left.
        getPathBuilder().moveTo(56.4f, 43.95f);
        getPathBuilder().rLineTo(0.4f, 0.6f);
        getPathBuilder().rCubicTo(5.2f, 0.32f, 8.15f, 2.58f, 9.87f, 5.14f);
        getPathBuilder().rArcTo(14.67f, 14.67f, 0.0f, false, true, 2.31f, 7.5f);
        getPathBuilder().rArcTo(0.8f, 0.8f, 0.0f, false, false, 0.75f, 0.78f);
        IconPaths.INSTANCE.drawGlyph389(getPathBuilder());
        getPathBuilder().rCubicTo(0.41f, 0.01f, 0.76f, -0.3f, 0.75f, -0.72f);
        getPathBuilder().rCubicTo(-0.03f, -2.45f, -0.68f, -6.1f, -2.82f, -9.29f);
        getPathBuilder().rCubicTo(-2.43f, -3.63f, -6.7f, -6.52f, -13.68f, -6.52f);
        getPathBuilder().rCubicTo(-0.39f, 0.0f, -0.77f, 0.0f, -1.14f, 0.03f);
        getPathBuilder().rCubicTo(0.75f, 0.76f, 1.44f, 1.57f, 2.05f, 2.42f);
        getPathBuilder().closeContour();
        // Under winding fill, overlapping contours stay painted unless they wind in opposite
        // directions.
        getPathBuilder().setFillType(Path.FillType.WINDING);
        getPaints().add(getPaint());
    }

    @Override
    protected void drawContent(Canvas canvas) {
        // Most of these icons pass 48, but this one passes 72; its coordinates reach past 60.
        drawScaledUniform(canvas, 72.0f);
        canvas.drawPath(getPathBuilder().getPath(), getPaint());
    }
}
