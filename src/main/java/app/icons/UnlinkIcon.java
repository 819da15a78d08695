/*
 * Builds an arrow-like outline and a small round mark as two contours in one path, filled even-odd
 * with the inherited paint on a 48-unit canvas.
 */
package app.icons;

import android.graphics.Canvas;
import android.graphics.Path;
import app.ui.shape.PathDrawable;

public final class UnlinkIcon extends PathDrawable {

    public UnlinkIcon() {
        getPathBuilder().rMoveTo(26.6F, 38.15F);
        // From (26.6, 38.15), this rises to (26.66, 24.06). The outline then spreads out to
        // rounded ends near x 36 and x 12, and comes back down the other side to (21.43, 38.17).
        getPathBuilder().rLineTo(0.06F, -14.09F);
        getPathBuilder().rLineTo(5.83F, 5.83F);
        getPathBuilder().rArcTo(2.6F, 2.6F, 0.0F, false, false, 3.67F, -3.67F);
        getPathBuilder().lineTo(25.84F, 15.89F);
        getPathBuilder().rArcTo(2.61F, 2.61F, 0.0F, false, false, -3.66F, -0.01F);
        getPathBuilder().lineTo(11.82F, 26.23F);
        getPathBuilder().rArcTo(2.58F, 2.58F, 0.0F, true, false, 3.65F, 3.65F);
        getPathBuilder().rLineTo(6.0F, -6.0F);
        getPathBuilder().rLineTo(-0.04F, 14.29F);
        // This absolute arc and the curve after it round off the bottom through (24, 40.75) and
        // return to the start.
        getPathBuilder().arcTo(2.57F, 2.57F, 0.0F, false, false, 24.0F, 40.75F);
        getPathBuilder().rCubicTo(1.43F, 0.0F, 2.6F, -1.17F, 2.6F, -2.6F);
        getPathBuilder().closeContour();
        // Relative to (26.6, 38.15), where the outline began and closed, the mark starts at
        // (35.65, 12.4). Its 4.7-unit chords equal the diameter for radius 2.35, so each arc is a
        // half circle.
        getPathBuilder().rMoveTo(9.05F, -25.75F);
        getPathBuilder().rArcTo(2.35F, 2.35F, 0.0F, false, false, 0.0F, -4.7F);
        IconPaths.INSTANCE.appendDotTop(getPathBuilder());
        getPathBuilder().rArcTo(2.35F, 2.35F, 0.0F, true, false, 0.0F, 4.7F);
        IconPaths.INSTANCE.appendDotBottom(getPathBuilder());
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
