/*
 * Fills one closed outline with non-zero winding. It is made of two arcs centered on (24,24) with
 * radii 13.93 and 20, joined by small rounded caps and a closing curve back to (24,10.07).
 */
package app.icons;

import android.graphics.Canvas;
import android.graphics.Path;
import kotlin.jvm.internal.Intrinsics;
import app.ui.shape.PathDrawable;

public final class RefreshIcon2 extends PathDrawable {
    public RefreshIcon2() {
        getPathBuilder().moveTo(24.0f, 10.07f);
        // Both endpoints, (24,10.07) and (32.95,34.67), lie 13.93 from (24,24), so this arc's
        // circle is centered there.
        getPathBuilder().rArcTo(13.93f, 13.93f, 0.0f, true, false, 8.95f, 24.6f);
        getPathBuilder().rArcTo(3.04f, 3.04f, 0.0f, true, true, 3.9f, 4.65f);
        // (44,24) lies 20 right of (24,24), so the outer arc shares the same center. The band
        // between the arcs is 6.07 wide, which the -6.06 cap move below crosses.
        getPathBuilder().arcTo(20.0f, 20.0f, 0.0f, true, true, 44.0f, 24.0f);
        getPathBuilder().rArcTo(3.04f, 3.04f, 0.0f, true, true, -6.06f, 0.0f);
        // This curve moves 13.93 left and 13.93 up, ending back at (24,10.07).
        getPathBuilder().rCubicTo(0.0f, -7.7f, -6.24f, -13.93f, -13.93f, -13.93f);
        getPathBuilder().closeContour();
        getPathBuilder().setFillType(Path.FillType.WINDING);
        getPaints().add(getPaint());
    }

    @Override
    protected void drawContent(Canvas canvas) {
        Intrinsics.checkNotNullParameter(canvas, "canvas");
        drawScaledUniform(canvas, 48.0f);
        canvas.drawPath(getPathBuilder().getPath(), getPaint());
    }
}
