/*
 * Builds a filled badge shape once in the constructor and paints it on demand. Two closed contours
 * go into the inherited path builder: a rounded outer outline and a five-tipped star inside it.
 * drawContent calls drawScaledUniform with 48, the span the coordinates use, and then draws that
 * path with the inherited paint.
 */
package app.icons;

import android.graphics.Canvas;
import android.graphics.Path;
import androidx.annotation.NonNull;
import app.ui.shape.PathDrawable;

public final class BadgeIcon4 extends PathDrawable {
    public BadgeIcon4() {
        super();
        this.getPathBuilder().moveTo(7.0f, 11.18f);
        this.getPathBuilder().arcTo(7.2f, 7.2f, 0.0f, false, true, 14.21f, 4.0f);
        this.getPathBuilder().rHorizontalLineTo(24.73f);
        this.getPathBuilder().cubicTo(40.08f, 4.0f, 41.0f, 4.92f, 41.0f, 6.05f);
        this.getPathBuilder().rVerticalLineTo(28.13f);
        this.getPathBuilder().horizontalLineTo(13.98f);
        this.getPathBuilder().rArcTo(2.86f, 2.86f, 0.0f, true, false, 0.0f, 5.7f);
        IconPaths.INSTANCE.drawGlyph308(this.getPathBuilder());
        this.getPathBuilder().rVerticalLineTo(2.07f);
        this.getPathBuilder().rCubicTo(0.0f, 1.13f, -0.92f, 2.05f, -2.06f, 2.05f);
        IconPaths.INSTANCE.drawGlyph478(this.getPathBuilder());
        this.getPathBuilder().cubicTo(10.0f, 44.0f, 7.0f, 41.02f, 7.0f, 37.33f);
        // Returns exactly to the start point (7, 11.18), so closeContour adds no extra edge.
        this.getPathBuilder().verticalLineTo(11.18f);
        this.getPathBuilder().closeContour();
        // closeContour puts the current point back at (7, 11.18), so this offset places the star's
        // first point at (24.82, 24.89). Moving the outer start point moves the star with it.
        this.getPathBuilder().rMoveTo(17.82f, 13.71f);
        this.getPathBuilder().rArcTo(0.4f, 0.4f, 0.0f, false, true, 0.36f, 0.0f);
        this.getPathBuilder().rLineTo(4.06f, 2.02f);
        this.getPathBuilder().rArcTo(0.8f, 0.8f, 0.0f, false, false, 1.16f, -0.83f);
        this.getPathBuilder().rLineTo(-0.7f, -4.8f);
        this.getPathBuilder().rArcTo(0.4f, 0.4f, 0.0f, false, true, 0.12f, -0.35f);
        this.getPathBuilder().lineTo(32.76f, 18.0f);
        this.getPathBuilder().rArcTo(0.8f, 0.8f, 0.0f, false, false, -0.45f, -1.36f);
        this.getPathBuilder().rLineTo(-4.29f, -0.66f);
        this.getPathBuilder().rArcTo(0.4f, 0.4f, 0.0f, false, true, -0.3f, -0.23f);
        this.getPathBuilder().rLineTo(-1.99f, -4.28f);
        this.getPathBuilder().rArcTo(0.8f, 0.8f, 0.0f, false, false, -1.46f, 0.0f);
        this.getPathBuilder().rLineTo(-1.99f, 4.28f);
        this.getPathBuilder().rArcTo(0.4f, 0.4f, 0.0f, false, true, -0.3f, 0.23f);
        this.getPathBuilder().rLineTo(-4.3f, 0.66f);
        this.getPathBuilder().rArcTo(0.8f, 0.8f, 0.0f, false, false, -0.44f, 1.36f);
        this.getPathBuilder().rLineTo(2.94f, 2.93f);
        this.getPathBuilder().rArcTo(0.4f, 0.4f, 0.0f, false, true, 0.11f, 0.34f);
        this.getPathBuilder().rLineTo(-0.69f, 4.8f);
        this.getPathBuilder().rArcTo(0.8f, 0.8f, 0.0f, false, false, 1.16f, 0.84f);
        this.getPathBuilder().rLineTo(4.06f, -2.02f);
        this.getPathBuilder().closeContour();
        // The outer outline runs clockwise on screen, across the top and then down the right side.
        // The star runs the other way, so under WINDING their counts cancel and the star is left
        // unfilled. Reversing one contour or changing the fill rule would fill it in.
        this.getPathBuilder().setFillType(Path.FillType.WINDING);
        this.getPaints().add(this.getPaint());
    }

    @Override
    protected void drawContent(@NonNull Canvas canvas) {
        this.drawScaledUniform(canvas, 48.0f);
        canvas.drawPath(this.getPathBuilder().getPath(), this.getPaint());
    }
}
