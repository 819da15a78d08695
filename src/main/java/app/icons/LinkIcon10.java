/*
 * Builds one filled path from two contours: a rounded box with a slanted strip across its top, and
 * a five-tipped star inside the box. The path is filled with the inherited paint after
 * drawScaledUniform is called with 48.
 */
package app.icons;

import android.graphics.Canvas;
import android.graphics.Path;
import androidx.annotation.NonNull;
import app.ui.shape.PathDrawable;

public final class LinkIcon10 extends PathDrawable {
    public LinkIcon10() {
        super();
        this.getPathBuilder().moveTo(7.47f, 7.14f);
        this.getPathBuilder().rArcTo(5.0f, 5.0f, 0.0f, false, false, -4.24f, 5.66f);
        this.getPathBuilder().lineTo(4.0f, 18.2f);
        // The left side runs from y 18.2 down to 32.8. The bottom corners are rounded by radius-7
        // arcs set between short cubic shoulders.
        this.getPathBuilder().rVerticalLineTo(14.6f);
        this.getPathBuilder().rCubicTo(0.0f, 3.92f, 0.0f, 5.88f, 0.76f, 7.38f);
        this.getPathBuilder().rArcTo(7.0f, 7.0f, 0.0f, false, false, 3.06f, 3.06f);
        this.getPathBuilder().rCubicTo(1.5f, 0.76f, 3.46f, 0.76f, 7.38f, 0.76f);
        this.getPathBuilder().rHorizontalLineTo(17.6f);
        this.getPathBuilder().rCubicTo(3.92f, 0.0f, 5.88f, 0.0f, 7.38f, -0.76f);
        this.getPathBuilder().rArcTo(7.0f, 7.0f, 0.0f, false, false, 3.06f, -3.06f);
        this.getPathBuilder().rCubicTo(0.76f, -1.5f, 0.76f, -3.46f, 0.76f, -7.38f);
        this.getPathBuilder().verticalLineTo(18.6f);
        this.getPathBuilder().rCubicTo(0.0f, -0.56f, 0.0f, -0.84f, -0.1f, -1.05f);
        this.getPathBuilder().rArcTo(1.0f, 1.0f, 0.0f, false, false, -0.45f, -0.44f);
        this.getPathBuilder().rCubicTo(-0.21f, -0.11f, -0.49f, -0.11f, -1.05f, -0.11f);
        // Runs left along y 17.0 to x 12.98, then the next line climbs back to (42.31, 12.8). This
        // traces the slanted strip above the box within the same contour.
        this.getPathBuilder().horizontalLineTo(12.98f);
        this.getPathBuilder().rLineTo(29.33f, -4.2f);
        this.getPathBuilder().rArcTo(1.0f, 1.0f, 0.0f, false, false, 0.84f, -1.12f);
        this.getPathBuilder().rLineTo(-0.64f, -4.5f);
        this.getPathBuilder().rArcTo(5.0f, 5.0f, 0.0f, false, false, -5.65f, -4.24f);
        this.getPathBuilder().rLineTo(-29.4f, 4.2f);
        // The steps end at about (7.46, 7.14), 0.01 from the start, so closeContour only bridges
        // rounding.
        this.getPathBuilder().closeContour();
        // After closeContour the current point is back at (7.47, 7.14), so the star starts at
        // (23.14, 23.24). Its tips are symmetric about x 24.01.
        this.getPathBuilder().rMoveTo(15.67f, 16.1f);
        this.getPathBuilder().rArcTo(0.91f, 0.91f, 0.0f, false, true, 1.74f, 0.0f);
        this.getPathBuilder().rLineTo(1.12f, 3.5f);
        this.getPathBuilder().rCubicTo(0.13f, 0.39f, 0.48f, 0.64f, 0.87f, 0.64f);
        this.getPathBuilder().rHorizontalLineTo(3.67f);
        this.getPathBuilder().rCubicTo(0.89f, 0.0f, 1.26f, 1.13f, 0.54f, 1.64f);
        this.getPathBuilder().rLineTo(-2.97f, 2.16f);
        this.getPathBuilder().rArcTo(0.9f, 0.9f, 0.0f, false, false, -0.33f, 1.02f);
        this.getPathBuilder().rLineTo(1.14f, 3.49f);
        this.getPathBuilder().rCubicTo(0.27f, 0.85f, -0.7f, 1.54f, -1.4f, 1.01f);
        this.getPathBuilder().rLineTo(-2.97f, -2.15f);
        this.getPathBuilder().rArcTo(0.92f, 0.92f, 0.0f, false, false, -1.08f, 0.0f);
        this.getPathBuilder().lineTo(20.5f, 36.7f);
        this.getPathBuilder().rCubicTo(-0.72f, 0.53f, -1.67f, -0.16f, -1.4f, -1.01f);
        this.getPathBuilder().rLineTo(1.14f, -3.49f);
        this.getPathBuilder().rArcTo(0.93f, 0.93f, 0.0f, false, false, -0.33f, -1.02f);
        this.getPathBuilder().rLineTo(-2.98f, -2.16f);
        this.getPathBuilder().rArcTo(0.9f, 0.9f, 0.0f, false, true, 0.53f, -1.64f);
        this.getPathBuilder().rHorizontalLineTo(3.68f);
        this.getPathBuilder().rArcTo(0.9f, 0.9f, 0.0f, false, false, 0.86f, -0.63f);
        this.getPathBuilder().rLineTo(1.14f, -3.5f);
        this.getPathBuilder().closeContour();
        // The body runs counter-clockwise on screen and the star runs clockwise. Under WINDING
        // their counts cancel, so the star is left as a hole in the body.
        this.getPathBuilder().setFillType(Path.FillType.WINDING);
        this.getPaints().add(this.getPaint());
    }

    @Override
    protected void drawContent(@NonNull Canvas canvas) {
        this.drawScaledUniform(canvas, 48.0f);
        canvas.drawPath(this.getPathBuilder().getPath(), this.getPaint());
    }
}
