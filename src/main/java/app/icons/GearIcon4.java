/*
 * Builds one closed four-pointed outline and fills it with the inherited paint after scaling to a
 * 48-unit box. The tips are small 2.4-radius caps and the inner corners are 6.4-radius concave
 * fillets. The result is symmetric about (24, 24).
 */
package app.icons;

import android.graphics.Canvas;
import android.graphics.Path;
import app.ui.shape.PathDrawable;

public final class GearIcon4 extends PathDrawable {

    public GearIcon4() {
        // The tips sit 17.15 units from centre on each axis: the top is at y = 6.85 (24 - 17.15)
        // and the right at x = 41.17 (33.05 + 8.12). Each cap spans about 4.55 units.
        getPathBuilder().moveTo(21.73f, 6.85f);
        getPathBuilder().rArcTo(2.4f, 2.4f, 0f, false, true, 4.55f, 0f);
        getPathBuilder().lineTo(29f, 14.98f);
        getPathBuilder().rArcTo(6.4f, 6.4f, 0f, false, false, 4.05f, 4.05f);
        getPathBuilder().rLineTo(8.12f, 2.7f);
        getPathBuilder().rArcTo(2.4f, 2.4f, 0f, false, true, 0f, 4.55f);
        getPathBuilder().lineTo(33.04f, 29f);
        getPathBuilder().rArcTo(6.4f, 6.4f, 0f, false, false, -4.05f, 4.05f);
        getPathBuilder().rLineTo(-2.7f, 8.12f);
        getPathBuilder().rArcTo(2.4f, 2.4f, 0f, false, true, -4.56f, 0f);
        getPathBuilder().rLineTo(-2.7f, -8.12f);
        getPathBuilder().arcTo(6.4f, 6.4f, 0f, false, false, 14.98f, 29f);
        getPathBuilder().rLineTo(-8.13f, -2.7f);
        getPathBuilder().rArcTo(2.4f, 2.4f, 0f, false, true, 0f, -4.56f);
        getPathBuilder().rLineTo(8.12f, -2.7f);
        getPathBuilder().rArcTo(6.4f, 6.4f, 0f, false, false, 4.06f, -4.06f);
        getPathBuilder().rLineTo(2.7f, -8.12f);
        getPathBuilder().closeContour();
        // The single contour does not cross itself, so EVEN_ODD fills it the same way WINDING
        // would.
        getPathBuilder().setFillType(Path.FillType.EVEN_ODD);
        getPaints().add(getPaint());
    }

    @Override
    protected void drawContent(Canvas canvas) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(canvas, "canvas");
        drawScaledUniform(canvas, 48f);
        canvas.drawPath(getPathBuilder().getPath(), getPaint());
    }
}
