/*
 * Builds a single closed contour in the constructor and fills it even-odd with the inherited paint
 * after drawScaledUniform with 48.
 */
package app.icons;

import android.graphics.Canvas;
import android.graphics.Path;
import app.ui.shape.PathDrawable;

public final class EditIcon2 extends PathDrawable {
    public EditIcon2() {
        getPathBuilder().moveTo(38.36f, 8.9f);
        getPathBuilder().rArcTo(2.5f, 2.5f, 0.0f, false, true, 0.74f, 3.46f);
        getPathBuilder().rLineTo(-15.5f, 24.0f);
        getPathBuilder().rArcTo(2.5f, 2.5f, 0.0f, false, true, -3.95f, 0.32f);
        getPathBuilder().rLineTo(-9.5f, -10.5f);
        getPathBuilder().rArcTo(2.5f, 2.5f, 0.0f, true, true, 3.7f, -3.36f);
        getPathBuilder().rLineTo(7.32f, 8.09f);
        // The line goes to the absolute point (34.9, 9.64). The next arc's offset (3.46, -0.74)
        // then lands on (38.36, 8.9), the start point, before the contour is closed.
        getPathBuilder().lineTo(34.9f, 9.64f);
        getPathBuilder().rArcTo(2.5f, 2.5f, 0.0f, false, true, 3.46f, -0.74f);
        getPathBuilder().closeContour();
        getPathBuilder().setFillType(Path.FillType.EVEN_ODD);
        getPaints().add(getPaint());
    }

    @Override // app.ui.shape.PathDrawable
    protected void drawContent(Canvas canvas) {
        drawScaledUniform(canvas, 48.0f);
        canvas.drawPath(getPathBuilder().getPath(), getPaint());
    }
}
