/*
 * Fills one closed even-odd contour, a rounded triangle pointing right, with the inherited paint
 * at a uniform size of 48.
 */
package app.icons;

import android.graphics.Canvas;
import android.graphics.Path;
import app.ui.shape.PathDrawable;

public final class LocationIcon2 extends PathDrawable {
    public LocationIcon2() {
        getPathBuilder().moveTo(15.0f, 8.77f);
        getPathBuilder().rArcTo(1.77f, 1.77f, 0.0f, false, true, 2.81f, -1.43f);
        // The rounded tip spans y 22.07 to 24.93 at x 38.27. Its middle sits near y 23.5, halfway
        // between the left edge's ends at 8.77 and 38.23.
        getPathBuilder().rLineTo(20.46f, 14.73f);
        getPathBuilder().rCubicTo(0.97f, 0.7f, 0.97f, 2.15f, 0.0f, 2.86f);
        getPathBuilder().lineTo(17.8f, 39.66f);
        getPathBuilder().arcTo(1.77f, 1.77f, 0.0f, false, true, 15.0f, 38.23f);
        getPathBuilder().verticalLineTo(8.77f);
        getPathBuilder().closeContour();
        getPathBuilder().setFillType(Path.FillType.EVEN_ODD);
        getPaints().add(getPaint());
    }

    @Override
    protected void drawContent(Canvas canvas) {
        drawScaledUniform(canvas, 48.0f);
        canvas.drawPath(getPathBuilder().getPath(), getPaint());
    }
}
