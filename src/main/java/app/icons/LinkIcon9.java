/*
 * Draws a single-colour icon from one closed contour: a curve and a wide arc of radius 35.22,
 * finished by IconPaths.drawGlyph338. The contour is filled with the inherited paint after
 * drawScaledUniform(canvas, 48).
 */
package app.icons;

import android.graphics.Canvas;
import android.graphics.Path;
import app.ui.shape.PathDrawable;
import kotlin.jvm.internal.Intrinsics;

public final class LinkIcon9 extends PathDrawable {

    public LinkIcon9() {
        super();
        getPathBuilder().moveTo(3.19f, 9.22f);
        getPathBuilder().rCubicTo(1.18f, -2.65f, 3.3f, -4.8f, 5.94f, -6f);
        getPathBuilder().rArcTo(35.22f, 35.22f, 0f, false, true, 28.53f, -0.39f);
        IconPaths.INSTANCE.drawGlyph338(getPathBuilder());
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
