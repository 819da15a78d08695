/*
 * Draws a ring with an attached bar as one path on a 72-unit canvas, filled with the inherited
 * paint under the non-zero winding rule.
 */
package app.icons;

import android.graphics.Canvas;
import android.graphics.Path;
import app.ui.shape.PathDrawable;

public final class RefreshIcon extends PathDrawable {

    public RefreshIcon() {
        getPathBuilder().moveTo(47.16F, 49.28F);
        getPathBuilder().lineTo(62.9F, 65.03F);
        getPathBuilder().rCubicTo(0.3F, 0.3F, 0.77F, 0.3F, 1.06F, 0.0F);
        IconPaths.INSTANCE.appendHandleEnd(getPathBuilder());
        getPathBuilder().lineTo(49.28F, 47.16F);
        // The large 24.75-radius arc runs from (49.28, 47.16) back around to (47.16, 49.28),
        // counterclockwise about (30.75, 30.75), forming the ring's outer edge.
        getPathBuilder().rArcTo(24.75F, 24.75F, 0.0F, true, false, -2.12F, 2.12F);
        getPathBuilder().closeContour();
        // Relative to (47.16, 49.28), this starts the inner circle at (52.5, 30.75). Its two
        // 21.75-radius half circles turn clockwise, opposite to the outer edge, so WINDING leaves
        // the middle open and the ring 3 units thick.
        getPathBuilder().rMoveTo(5.34F, -18.53F);
        getPathBuilder().rArcTo(21.75F, 21.75F, 0.0F, true, true, -43.5F, 0.0F);
        getPathBuilder().rArcTo(21.75F, 21.75F, 0.0F, false, true, 43.5F, 0.0F);
        getPathBuilder().closeContour();
        getPathBuilder().setFillType(Path.FillType.WINDING);
        getPaints().add(getPaint());
    }

    @Override
    protected void drawContent(Canvas canvas) {
        drawScaledUniform(canvas, 72F);
        canvas.drawPath(getPathBuilder().getPath(), getPaint());
    }
}
