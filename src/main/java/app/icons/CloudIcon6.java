/*
 * Traces a rounded six-sided outline and a mark near its lower middle in one path, filled even-odd
 * and drawn with the inherited paint on a 48-unit canvas.
 */
package app.icons;

import android.graphics.Canvas;
import android.graphics.Path;
import app.ui.shape.PathDrawable;

public final class CloudIcon6 extends PathDrawable {

    public CloudIcon6() {
        getPathBuilder().moveTo(21.5F, 5.06F);
        // A5.7 5.7 0 0 1 24 4.5
        getPathBuilder().arcTo(5.7F, 5.7F, 0.0F, false, true, 24.0F, 4.5F);
        getPathBuilder().rCubicTo(0.88F, 0.0F, 1.77F, 0.2F, 2.5F, 0.56F);
        getPathBuilder().rLineTo(12.8F, 6.37F);
        getPathBuilder().arcTo(5.12F, 5.12F, 0.0F, false, true, 42.0F, 15.8F);
        // The outline is mirror-symmetric about x = 24. Its right edge runs at x = 42 from y 15.8
        // to 32.22, and its left edge runs at about x = 6 over the same span.
        getPathBuilder().rVerticalLineTo(16.42F);
        getPathBuilder().rArcTo(5.12F, 5.12F, 0.0F, false, true, -2.7F, 4.37F);
        getPathBuilder().rLineTo(-12.8F, 6.37F);
        getPathBuilder().rArcTo(6.05F, 6.05F, 0.0F, false, true, -5.0F, 0.0F);
        getPathBuilder().lineTo(8.69F, 36.59F);
        getPathBuilder().rArcTo(5.12F, 5.12F, 0.0F, false, true, -2.7F, -4.37F);
        getPathBuilder().verticalLineTo(15.8F);
        getPathBuilder().rArcTo(5.12F, 5.12F, 0.0F, false, true, 2.7F, -4.37F);
        getPathBuilder().rLineTo(12.8F, -6.37F);
        getPathBuilder().closeContour();
        // The point (24, 33) lies inside the outline traced above, so under EVEN_ODD any closed
        // shape the helper adds there is cut out of the fill instead of drawn over it.
        getPathBuilder().moveTo(24.0F, 33.0F);
        IconPaths.INSTANCE.appendCenterDot(getPathBuilder());
        getPathBuilder().setFillType(Path.FillType.EVEN_ODD);
        getPaints().add(getPaint());
    }

    @Override
    protected void drawContent(Canvas canvas) {
        drawScaledUniform(canvas, 48F);
        canvas.drawPath(getPathBuilder().getPath(), getPaint());
    }
}
