/*
 * Builds one path from two contours, an arrow-like outline and a small round mark, then fills it
 * even-odd with the inherited paint on a 48-unit canvas.
 */
package app.icons;

import android.graphics.Canvas;
import android.graphics.Path;
import app.ui.shape.PathDrawable;

public final class ChainLinkIcon extends PathDrawable {

    public ChainLinkIcon() {
        getPathBuilder().rMoveTo(21.4F, 10.3F);
        getPathBuilder().rLineTo(-0.06F, 14.08F);
        getPathBuilder().rLineTo(-5.83F, -5.83F);
        // The chord here is (-3.67, 3.67), about 5.19 long, just under the 5.2 diameter, so this
        // arc is nearly a half circle and rounds off one end of the outline.
        getPathBuilder().rArcTo(2.6F, 2.6F, 0.0F, false, false, -3.67F, 3.67F);
        getPathBuilder().rLineTo(10.32F, 10.33F);
        getPathBuilder().rLineTo(0.1F, 0.1F);
        getPathBuilder().rCubicTo(1.01F, 0.92F, 2.59F, 0.9F, 3.56F, -0.09F);
        getPathBuilder().rLineTo(10.36F, -10.35F);
        getPathBuilder().rArcTo(2.58F, 2.58F, 0.0F, false, false, -3.65F, -3.65F);
        getPathBuilder().rLineTo(-6.0F, 6.0F);
        getPathBuilder().rLineTo(0.04F, -14.29F);
        // The absolute arc to (24, 7.7) and the relative arc after it bring the outline back to
        // (21.4, 10.3), where it started.
        getPathBuilder().arcTo(2.57F, 2.57F, 0.0F, false, false, 24.0F, 7.7F);
        getPathBuilder().rArcTo(2.61F, 2.61F, 0.0F, false, false, -2.6F, 2.6F);
        getPathBuilder().closeContour();
        // This is measured from (21.4, 10.3), where the previous contour began and closed, so the
        // mark starts at (12.35, 36.05).
        getPathBuilder().rMoveTo(-9.05F, 25.75F);
        // A vertical chord of 4.7 is twice the 2.35 radius, so this arc and the one after the
        // helper are each half circles.
        getPathBuilder().rArcTo(2.35F, 2.35F, 0.0F, false, false, 0.0F, 4.7F);
        IconPaths.INSTANCE.appendDotBottom(getPathBuilder());
        getPathBuilder().rArcTo(2.35F, 2.35F, 0.0F, true, false, 0.0F, -4.7F);
        IconPaths.INSTANCE.appendDotTop(getPathBuilder());
        getPathBuilder().closeContour();
        getPathBuilder().setFillType(Path.FillType.EVEN_ODD);
        getPaints().add(getPaint());
    }

    @Override
    protected void drawContent(Canvas canvas) {
        drawScaledUniform(canvas, 48F);
        canvas.drawPath(getPathBuilder().getPath(), getPaint());
    }
}
