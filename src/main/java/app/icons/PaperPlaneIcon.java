/*
 * Builds one closed outline inline and fills it with the base paint at a 48-unit size.
 */
package app.icons;

import android.graphics.Canvas;
import android.graphics.Path;
import app.ui.shape.PathDrawable;
import kotlin.jvm.internal.Intrinsics;

public final class PaperPlaneIcon extends PathDrawable {
    public PaperPlaneIcon() {
        getPathBuilder().moveTo(42.0f, 13.88f);
        // Traced, the outline goes through 31.87,3.75 and 25.12,3.75, then down to 25.12,31.31. A
        // large radius-6.19 arc leads to 20.62,25.36, the outline rises to 20.62,18.48, and a
        // large radius-12.94 arc returns to 31.87,31.31. The 6.75 stem width recurs in the last
        // vertical step, from 20.63 to the start 13.88.
        getPathBuilder().rCubicTo(-5.6f, 0.0f, -10.13f, -4.54f, -10.13f, -10.13f);
        getPathBuilder().rHorizontalLineTo(-6.75f);
        getPathBuilder().rVerticalLineTo(27.56f);
        getPathBuilder().rArcTo(6.19f, 6.19f, 0.0f, true, true, -4.5f, -5.95f);
        getPathBuilder().rVerticalLineTo(-6.88f);
        getPathBuilder().rArcTo(12.94f, 12.94f, 0.0f, true, false, 11.25f, 12.83f);
        getPathBuilder().verticalLineTo(17.25f);
        getPathBuilder().arcTo(16.8f, 16.8f, 0.0f, false, false, 42.0f, 20.63f);
        getPathBuilder().rVerticalLineTo(-6.75f);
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
