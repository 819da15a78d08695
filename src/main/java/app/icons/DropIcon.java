/*
 * Draws a single-colour icon from one path. IconPaths.drawGlyph341 starts the path and a
 * check-mark contour follows; the path is filled under WINDING with the inherited paint after
 * drawScaledUniform.
 */
package app.icons;

import android.graphics.Canvas;
import android.graphics.Path;
import app.ui.shape.PathDrawable;
import kotlin.jvm.internal.Intrinsics;

public final class DropIcon extends PathDrawable {

    public DropIcon() {
        super();
        IconPaths.INSTANCE.drawGlyph341(getPathBuilder());
        // This is a relative move, so the check mark's position depends on the point drawGlyph341
        // leaves. Its long arm climbs 6.66 right by 10.66 up, its short arm runs 3.6 by 4.11, and
        // small arcs round each corner.
        getPathBuilder().rMoveTo(9.66f, 15.38f);
        getPathBuilder().rCubicTo(0.47f, 0.3f, 0.61f, 0.91f, 0.32f, 1.39f);
        getPathBuilder().rLineTo(-8.1f, 12.96f);
        getPathBuilder().rArcTo(2.0f, 2.0f, 0f, false, true, -3.22f, 0.26f);
        getPathBuilder().rLineTo(-5.39f, -6.15f);
        getPathBuilder().rArcTo(1.01f, 1.01f, 0f, false, true, 0.1f, -1.42f);
        getPathBuilder().rLineTo(1.52f, -1.33f);
        getPathBuilder().rArcTo(1.0f, 1.0f, 0f, false, true, 1.41f, 0.1f);
        getPathBuilder().rLineTo(3.6f, 4.11f);
        getPathBuilder().rLineTo(6.66f, -10.66f);
        getPathBuilder().rCubicTo(0.3f, -0.48f, 0.92f, -0.62f, 1.4f, -0.33f);
        getPathBuilder().rLineTo(1.7f, 1.07f);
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
