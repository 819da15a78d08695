/*
 * Builds two filled layers in the constructor. The inherited builder holds a rounded shape with
 * 1.9-radius corner arcs, filled EVEN_ODD, and a second builder holds an outline painted
 * afterwards with paint12. drawContent only calls drawScaledUniform with 48 and paints the two
 * paths in order, so the second can cover the first where they meet.
 */
package app.icons;

import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Path;
import app.ui.shape.PathBuilder;
import app.ui.shape.PathDrawable;

public final class CalendarIcon2 extends PathDrawable {
    /**
     * Gets no style or color in the constructor, so the second layer is painted with a new Paint's
     * defaults.
     */
    private final Paint paint12;
    private final PathBuilder path;

    public CalendarIcon2() {
        getPathBuilder().moveTo(38.4f, 7.0f);
        getPathBuilder().rArcTo(1.9f, 1.9f, 0.0f, false, false, -1.89f, 1.91f);
        IconPaths iconPaths = IconPaths.INSTANCE;
        iconPaths.drawGlyph417(getPathBuilder());
        iconPaths.drawGlyph220(getPathBuilder());
        getPathBuilder().rArcTo(1.9f, 1.9f, 0.0f, false, false, -1.9f, 1.91f);
        getPathBuilder().rArcTo(1.9f, 1.9f, 0.0f, false, false, 1.9f, 1.91f);
        iconPaths.drawGlyph236(getPathBuilder());
        iconPaths.drawGlyph417(getPathBuilder());
        getPathBuilder().rArcTo(1.9f, 1.9f, 0.0f, false, false, 1.9f, 1.91f);
        getPathBuilder().rArcTo(1.9f, 1.9f, 0.0f, false, false, 1.9f, -1.9f);
        getPathBuilder().rVerticalLineTo(-3.83f);
        iconPaths.drawGlyph236(getPathBuilder());
        getPathBuilder().arcTo(1.9f, 1.9f, 0.0f, false, false, 46.0f, 14.64f);
        getPathBuilder().rArcTo(1.9f, 1.9f, 0.0f, false, false, -1.9f, -1.91f);
        iconPaths.drawGlyph220(getPathBuilder());
        getPathBuilder().verticalLineTo(8.91f);
        // Returns exactly to the starting point (38.4,7.0), so the closing segment has zero
        // length.
        getPathBuilder().arcTo(1.9f, 1.9f, 0.0f, false, false, 38.4f, 7.0f);
        getPathBuilder().closeContour();
        getPathBuilder().setFillType(Path.FillType.EVEN_ODD);
        getPaints().add(getPaint());
        this.paint12 = new Paint();
        PathBuilder pathBuilder = new PathBuilder();
        this.path = pathBuilder;
        pathBuilder.moveTo(30.56f, 8.92f);
        pathBuilder.rCubicTo(-1.5f, -0.52f, -3.1f, -0.8f, -4.78f, -0.8f);
        pathBuilder.rHorizontalLineTo(-7.26f);
        // From (18.52,8.12) to (4,22.73) the offsets are about 14.5 and 14.6, close to the 14.57
        // radius, so this arc is roughly a quarter circle.
        pathBuilder.arcTo(14.57f, 14.57f, 0.0f, false, false, 4.0f, 22.73f);
        pathBuilder.rVerticalLineTo(14.62f);
        pathBuilder.rArcTo(3.64f, 3.64f, 0.0f, false, false, 7.17f, 0.82f);
        pathBuilder.rLineTo(-3.2f, -0.83f);
        pathBuilder.rHorizontalLineTo(17.81f);
        pathBuilder.rCubicTo(6.8f, 0.0f, 12.5f, -4.7f, 14.09f, -11.03f);
        pathBuilder.rArcTo(6.1f, 6.1f, 0.0f, false, true, -7.52f, -5.56f);
        pathBuilder.rArcTo(6.11f, 6.11f, 0.0f, false, true, -1.79f, -11.82f);
        // The last arc ends at (30.56,8.93), within 0.01 of the start (30.56,8.92), so the closing
        // line is negligible.
        pathBuilder.closeContour();
        pathBuilder.setFillType(Path.FillType.WINDING);
        getPaints().add(this.paint12);
    }

    @Override // app.ui.shape.PathDrawable
    protected void drawContent(Canvas canvas) {
        drawScaledUniform(canvas, 48.0f);
        canvas.drawPath(getPathBuilder().getPath(), getPaint());
        canvas.drawPath(this.path.getPath(), this.paint12);
    }
}
