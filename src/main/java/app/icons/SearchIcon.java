/*
 * Draws one non-zero filled path on the 48-unit grid with the inherited paint. A handle contour
 * runs diagonally down-right from near (29, 32), and a separate full circle of radius 12 sits
 * centred at (21, 21).
 */
package app.icons;

import android.graphics.Canvas;
import android.graphics.Path;
import app.ui.shape.PathDrawable;
import kotlin.jvm.internal.Intrinsics;

public final class SearchIcon extends PathDrawable {
    public SearchIcon() {
        // The builder is empty, so this relative move equals an absolute move to (29.05, 32.46).
        getPathBuilder().rMoveTo(29.05f, 32.46f);
        getPathBuilder().rLineTo(8.12f, 8.13f);
        getPathBuilder().rCubicTo(0.2f, 0.2f, 0.51f, 0.2f, 0.71f, 0.0f);
        getPathBuilder().rLineTo(0.7f, -0.71f);
        IconPaths.INSTANCE.drawGlyph328(getPathBuilder());
        getPathBuilder().rLineTo(-7.98f, -8.0f);
        // A large radius-14 arc brings the handle contour back toward the circle, and closeContour
        // then joins it to (29.05, 32.46).
        getPathBuilder().rArcTo(14.0f, 14.0f, 0.0f, true, false, -1.56f, 1.27f);
        getPathBuilder().closeContour();
        getPathBuilder().moveTo(33.0f, 21.0f);
        // Two radius-12 half arcs, from (33, 21) to (9, 21) and back, make a full circle centred
        // at (21, 21).
        getPathBuilder().rArcTo(12.0f, 12.0f, 0.0f, true, true, -24.0f, 0.0f);
        getPathBuilder().rArcTo(12.0f, 12.0f, 0.0f, false, true, 24.0f, 0.0f);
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
