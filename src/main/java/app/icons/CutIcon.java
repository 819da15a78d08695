/*
 * Draws a single filled path: a contour from a shared helper followed by one contour built here.
 * The path is filled with the inherited paint after drawScaledUniform is called with 48.
 */
package app.icons;

import android.graphics.Canvas;
import android.graphics.Path;
import androidx.annotation.NonNull;
import app.ui.shape.PathDrawable;

public final class CutIcon extends PathDrawable {
    public CutIcon() {
        super();
        IconPaths.INSTANCE.drawGlyph130(this.getPathBuilder());
        // Offset from wherever drawGlyph130 leaves the current point. The eleven relative steps
        // that follow sum to (0, 0), so the contour ends where it began and closeContour adds no
        // edge.
        this.getPathBuilder().rMoveTo(14.06f, -5.03f);
        this.getPathBuilder().rLineTo(-4.48f, 7.24f);
        this.getPathBuilder().rLineTo(-2.16f, -2.53f);
        this.getPathBuilder().rArcTo(1.0f, 1.0f, 0.0f, false, false, -1.41f, -0.11f);
        this.getPathBuilder().rLineTo(-1.02f, 0.86f);
        this.getPathBuilder().rCubicTo(-0.41f, 0.36f, -0.46f, 0.99f, -0.11f, 1.41f);
        this.getPathBuilder().rLineTo(3.65f, 4.27f);
        this.getPathBuilder().rArcTo(1.67f, 1.67f, 0.0f, false, false, 2.68f, -0.21f);
        this.getPathBuilder().rLineTo(5.68f, -9.17f);
        this.getPathBuilder().rArcTo(1.0f, 1.0f, 0.0f, false, false, -0.32f, -1.38f);
        this.getPathBuilder().rLineTo(-1.14f, -0.7f);
        this.getPathBuilder().rArcTo(1.0f, 1.0f, 0.0f, false, false, -1.37f, 0.32f);
        this.getPathBuilder().closeContour();
        this.getPathBuilder().setFillType(Path.FillType.WINDING);
        this.getPaints().add(this.getPaint());
    }

    @Override
    protected void drawContent(@NonNull Canvas canvas) {
        this.drawScaledUniform(canvas, 48.0f);
        canvas.drawPath(this.getPathBuilder().getPath(), this.getPaint());
    }
}
