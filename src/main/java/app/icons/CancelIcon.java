/*
 * Fills one closed outline of four arms with 2.75-radius rounded tips, arranged symmetrically
 * around (24,24). EVEN_ODD is the fill rule, and drawContent scales the canvas with 48 before
 * drawing it.
 */
package app.icons;

import android.graphics.Canvas;
import android.graphics.Path;
import kotlin.jvm.internal.Intrinsics;
import app.ui.shape.PathDrawable;

public final class CancelIcon extends PathDrawable {
    public CancelIcon() {
        getPathBuilder().moveTo(11.06f, 11.06f);
        getPathBuilder().rArcTo(2.75f, 2.75f, 0.0f, false, true, 3.88f, 0.0f);
        // The arms meet at the inner corners (24,20.1), (27.9,24), (24,27.9) and (20.1,24). Each
        // corner is 3.9 from the center, which keeps the shape symmetric about (24,24).
        getPathBuilder().lineTo(24.0f, 20.1f);
        getPathBuilder().rLineTo(9.06f, -9.05f);
        getPathBuilder().rArcTo(2.75f, 2.75f, 0.0f, true, true, 3.88f, 3.88f);
        getPathBuilder().lineTo(27.9f, 24.0f);
        getPathBuilder().rLineTo(9.05f, 9.06f);
        getPathBuilder().rArcTo(2.75f, 2.75f, 0.0f, true, true, -3.88f, 3.88f);
        getPathBuilder().lineTo(24.0f, 27.9f);
        getPathBuilder().rLineTo(-9.06f, 9.05f);
        getPathBuilder().rArcTo(2.75f, 2.75f, 0.0f, true, true, -3.88f, -3.88f);
        getPathBuilder().lineTo(20.1f, 24.0f);
        getPathBuilder().rLineTo(-9.05f, -9.06f);
        // Ends at (11.05,11.06), within 0.01 of the start at (11.06,11.06), just before the
        // contour is closed.
        getPathBuilder().rArcTo(2.75f, 2.75f, 0.0f, false, true, 0.0f, -3.88f);
        getPathBuilder().closeContour();
        getPathBuilder().setFillType(Path.FillType.EVEN_ODD);
        getPaints().add(getPaint());
    }

    @Override
    protected void drawContent(Canvas canvas) {
        Intrinsics.checkNotNullParameter(canvas, "canvas");
        drawScaledUniform(canvas, 48.0f);
        canvas.drawPath(getPathBuilder().getPath(), getPaint());
    }
}
