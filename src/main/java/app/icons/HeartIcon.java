/*
 * Builds one path from two closed contours, an outline and a second contour traced inside it, and
 * fills it with the inherited paint. The geometry is built once. drawContent applies the 48-unit
 * uniform scale and draws that single path, so the shape's look comes entirely from the contour
 * geometry and the WINDING rule.
 */
package app.icons;

import android.graphics.Canvas;
import android.graphics.Path;
import app.ui.shape.PathDrawable;

public final class HeartIcon extends PathDrawable {
    public HeartIcon() {
        // Starts near the top. The first arc's offset (-11.4, -0.17) ends at about (18.55, 2.7).
        getPathBuilder().moveTo(29.95f, 2.87f);
        getPathBuilder().rArcTo(13.29f, 13.29f, 0.0f, false, false, -11.4f, -0.17f);
        getPathBuilder().rCubicTo(-5.4f, 2.48f, -8.74f, 8.01f, -8.25f, 13.85f);
        // Even tiny relative steps such as (0.01, 0.07) matter. Every later r-command is measured
        // from the point they leave, so deleting one shifts the rest of the contour.
        getPathBuilder().rLineTo(0.01f, 0.07f);
        getPathBuilder().rCubicTo(-0.02f, 0.05f, -0.07f, 0.13f, -0.16f, 0.25f);
        getPathBuilder().rArcTo(6.54f, 6.54f, 0.0f, false, false, -1.18f, 5.2f);
        getPathBuilder().rArcTo(6.6f, 6.6f, 0.0f, false, false, 3.14f, 4.62f);
        getPathBuilder().rArcTo(1.38f, 1.38f, 0.0f, false, true, 0.3f, 0.23f);
        getPathBuilder().rCubicTo(1.0f, 2.07f, 2.54f, 3.8f, 4.43f, 5.05f);
        getPathBuilder().rLineTo(-0.1f, 0.6f);
        getPathBuilder().rHorizontalLineTo(-2.68f);
        getPathBuilder().rArcTo(8.45f, 8.45f, 0.0f, false, false, -7.42f, 4.52f);
        getPathBuilder().rCubicTo(-0.6f, 1.2f, -0.9f, 2.7f, -0.36f, 4.12f);
        getPathBuilder().rCubicTo(0.56f, 1.52f, 1.9f, 2.51f, 3.64f, 2.93f);
        // The long (28.27, 0.01) cubic forms the nearly flat base. The cubics on either side, at
        // (+3.64, +2.93) and (+3.6, -2.94), nearly cancel each other vertically.
        getPathBuilder().rCubicTo(8.07f, 1.94f, 20.2f, 1.68f, 28.27f, 0.01f);
        getPathBuilder().rCubicTo(1.75f, -0.36f, 3.1f, -1.36f, 3.6f, -2.94f);
        getPathBuilder().rArcTo(5.34f, 5.34f, 0.0f, false, false, -0.53f, -4.09f);
        getPathBuilder().rArcTo(8.69f, 8.69f, 0.0f, false, false, -7.4f, -4.56f);
        // An absolute x of 31.6 among relative commands, which fixes this point however the
        // earlier offsets accumulate.
        getPathBuilder().horizontalLineTo(31.6f);
        getPathBuilder().rLineTo(-0.1f, -0.75f);
        getPathBuilder().rArcTo(12.63f, 12.63f, 0.0f, false, false, 4.22f, -4.93f);
        getPathBuilder().rLineTo(0.27f, -0.18f);
        getPathBuilder().rArcTo(6.6f, 6.6f, 0.0f, false, false, 3.15f, -4.63f);
        getPathBuilder().rArcTo(6.5f, 6.5f, 0.0f, false, false, -1.3f, -5.36f);
        getPathBuilder().rCubicTo(-0.11f, -0.12f, -0.16f, -0.2f, -0.19f, -0.26f);
        getPathBuilder().rLineTo(0.03f, -0.74f);
        getPathBuilder().rCubicTo(0.2f, -5.39f, -2.8f, -10.4f, -7.73f, -12.84f);
        getPathBuilder().closeContour();
        // If the close returns the pen to the contour start (29.95, 2.87), this offset puts the
        // second contour's start near (20.22, 6.17).
        getPathBuilder().rMoveTo(-9.73f, 3.3f);
        getPathBuilder().rArcTo(9.3f, 9.3f, 0.0f, false, true, 7.96f, 0.1f);
        getPathBuilder().rCubicTo(3.41f, 1.7f, 6.56f, 6.34f, 5.71f, 10.97f);
        getPathBuilder().rCubicTo(-0.05f, 0.3f, 0.16f, 0.61f, 0.42f, 0.78f);
        getPathBuilder().rCubicTo(0.64f, 0.45f, 1.19f, 1.5f, 1.19f, 2.48f);
        getPathBuilder().rCubicTo(0.0f, 1.95f, -1.52f, 2.99f, -2.2f, 3.35f);
        getPathBuilder().rCubicTo(-0.17f, 0.1f, -0.3f, 0.29f, -0.31f, 0.5f);
        getPathBuilder().rCubicTo(-0.17f, 2.23f, -2.26f, 3.84f, -3.53f, 4.62f);
        getPathBuilder().rCubicTo(-0.56f, 0.35f, -0.9f, 0.97f, -0.83f, 1.62f);
        getPathBuilder().rCubicTo(0.1f, 0.87f, 0.26f, 2.07f, 0.37f, 2.91f);
        getPathBuilder().rCubicTo(0.23f, 1.74f, -0.5f, 2.89f, 2.31f, 2.89f);
        getPathBuilder().rHorizontalLineTo(2.55f);
        getPathBuilder().rArcTo(4.78f, 4.78f, 0.0f, false, true, 3.92f, 2.5f);
        getPathBuilder().rCubicTo(0.35f, 0.65f, 0.32f, 1.05f, 0.28f, 1.18f);
        getPathBuilder().rArcTo(0.21f, 0.21f, 0.0f, false, true, -0.08f, 0.11f);
        getPathBuilder().rCubicTo(-0.06f, 0.05f, -0.23f, 0.16f, -0.6f, 0.23f);
        getPathBuilder().rCubicTo(-7.61f, 1.57f, -19.14f, 1.8f, -26.53f, 0.02f);
        getPathBuilder().rCubicTo(-0.77f, -0.19f, -0.87f, -0.47f, -0.9f, -0.53f);
        getPathBuilder().rCubicTo(-0.05f, -0.15f, -0.09f, -0.53f, 0.21f, -1.13f);
        getPathBuilder().rArcTo(4.54f, 4.54f, 0.0f, false, true, 3.9f, -2.38f);
        getPathBuilder().rHorizontalLineTo(2.96f);
        // Both control points sit at (2.98, 0) relative, and the end is at (2.98, -3.39). The
        // curve therefore runs right 2.98, then bends up 3.39.
        getPathBuilder().rCubicTo(2.98f, 0.0f, 2.98f, 0.0f, 2.98f, -3.39f);
        getPathBuilder().rVerticalLineTo(-2.28f);
        getPathBuilder().rCubicTo(0.0f, -0.43f, -0.28f, -0.81f, -0.65f, -1.03f);
        getPathBuilder().rCubicTo(-1.56f, -0.91f, -3.95f, -3.31f, -4.31f, -5.38f);
        getPathBuilder().rArcTo(0.62f, 0.62f, 0.0f, false, false, -0.32f, -0.44f);
        getPathBuilder().rCubicTo(-0.65f, -0.35f, -2.22f, -1.39f, -2.22f, -3.37f);
        getPathBuilder().rCubicTo(0.0f, -1.73f, 0.82f, -2.6f, 1.32f, -2.96f);
        getPathBuilder().rCubicTo(0.2f, -0.15f, 0.33f, -0.41f, 0.28f, -0.66f);
        getPathBuilder().rCubicTo(-0.88f, -4.21f, 2.3f, -8.96f, 6.12f, -10.71f);
        getPathBuilder().closeContour();
        // Under WINDING, the inner contour shows as a hole only if it is wound opposite to the
        // outer one. If both run the same way, the whole interior fills solid.
        getPathBuilder().setFillType(Path.FillType.WINDING);
        getPaints().add(getPaint());
    }

    @Override
    protected void drawContent(Canvas canvas) {
        drawScaledUniform(canvas, 48.0f);
        canvas.drawPath(getPathBuilder().getPath(), getPaint());
    }
}
