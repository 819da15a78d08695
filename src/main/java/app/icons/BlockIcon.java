/*
 * Draws a single-colour icon from one path: an outer rounded contour plus an X-shaped inner
 * contour that the EVEN_ODD fill rule cuts out of it. The constructor builds the path once in the
 * inherited builder and registers the inherited paint, leaving its style and colour as
 * PathDrawable sets them. drawContent calls drawScaledUniform and then fills the path.
 */
package app.icons;

import android.graphics.Canvas;
import android.graphics.Path;
import app.ui.shape.PathDrawable;
import kotlin.jvm.internal.Intrinsics;

public final class BlockIcon extends PathDrawable {

    public BlockIcon() {
        super();
        getPathBuilder().moveTo(18.03f, 9.0f);
        getPathBuilder().rCubicTo(-1.6f, 0f, -3.13f, 0.63f, -4.25f, 1.74f);
        getPathBuilder().lineTo(5.2f, 19.0f);
        getPathBuilder().rArcTo(5.7f, 5.7f, 0f, false, false, -0.14f, 7.98f);
        getPathBuilder().rLineTo(8.7f, 9.14f);
        getPathBuilder().rArcTo(6.02f, 6.02f, 0f, false, false, 4.4f, 1.88f);
        getPathBuilder().rHorizontalLineTo(19.6f);
        getPathBuilder().rCubicTo(3.28f, 0f, 5.94f, -2.6f, 5.94f, -5.8f);
        getPathBuilder().verticalLineTo(14.8f);
        getPathBuilder().rCubicTo(0f, -3.2f, -2.66f, -5.8f, -5.95f, -5.8f);
        getPathBuilder().horizontalLineTo(18.03f);
        getPathBuilder().closeContour();
        getPathBuilder().rMoveTo(4.42f, 7.6f);
        // Each large-arc step of radius 2.02 has a chord of about 4.04 (2.86 by 2.85), the full
        // diameter, so it draws a half-circle cap at the end of an arm. The 4.05 diagonal steps
        // between the caps meet in the middle to form the X, and the twelve steps sum back to the
        // start point.
        getPathBuilder().rArcTo(2.02f, 2.02f, 0f, true, false, -2.86f, 2.85f);
        getPathBuilder().rLineTo(4.05f, 4.05f);
        getPathBuilder().rLineTo(-4.05f, 4.05f);
        getPathBuilder().rArcTo(2.02f, 2.02f, 0f, true, false, 2.86f, 2.86f);
        getPathBuilder().rLineTo(4.05f, -4.05f);
        getPathBuilder().rLineTo(4.05f, 4.05f);
        getPathBuilder().rArcTo(2.02f, 2.02f, 0f, true, false, 2.86f, -2.86f);
        getPathBuilder().rLineTo(-4.05f, -4.05f);
        getPathBuilder().rLineTo(4.05f, -4.05f);
        getPathBuilder().rArcTo(2.02f, 2.02f, 0f, true, false, -2.86f, -2.86f);
        getPathBuilder().rLineTo(-4.05f, 4.05f);
        getPathBuilder().rLineTo(-4.05f, -4.05f);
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
