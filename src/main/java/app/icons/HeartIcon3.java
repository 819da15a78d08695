/*
 * Builds one closed heart-shaped contour and fills it with the inherited paint after
 * drawScaledUniform is called with 48.
 */
package app.icons;

import android.graphics.Canvas;
import android.graphics.Path;
import androidx.annotation.NonNull;
import app.ui.shape.PathDrawable;

public final class HeartIcon3 extends PathDrawable {
    public HeartIcon3() {
        super();
        this.getPathBuilder().moveTo(15.0f, 4.5f);
        this.getPathBuilder().rCubicTo(6.0f, 0.0f, 9.0f, 4.0f, 9.0f, 4.0f);
        this.getPathBuilder().smoothRCubicTo(3.0f, -4.0f, 9.0f, -4.0f, true);
        this.getPathBuilder().rCubicTo(7.0f, 0.0f, 12.0f, 5.5f, 12.0f, 12.5f);
        this.getPathBuilder().rCubicTo(0.0f, 8.0f, -6.54f, 15.13f, -12.5f, 20.5f);
        this.getPathBuilder().cubicTo(28.82f, 40.81f, 26.0f, 43.0f, 24.0f, 43.0f);
        this.getPathBuilder().smoothRCubicTo(-4.9f, -2.2f, -8.5f, -5.5f, true);
        this.getPathBuilder().cubicTo(9.64f, 32.13f, 3.0f, 25.0f, 3.0f, 17.0f);
        this.getPathBuilder().cubicTo(3.0f, 10.0f, 8.0f, 4.5f, 15.0f, 4.5f);
        this.getPathBuilder().closeContour();
        // With a single closed contour, EVEN_ODD and WINDING give the same fill unless the outline
        // crosses itself. This choice only matters if the curves are edited into a
        // self-intersecting shape.
        this.getPathBuilder().setFillType(Path.FillType.EVEN_ODD);
        this.getPaints().add(this.getPaint());
    }

    @Override
    protected void drawContent(@NonNull Canvas canvas) {
        this.drawScaledUniform(canvas, 48.0f);
        canvas.drawPath(this.getPathBuilder().getPath(), this.getPaint());
    }
}
