/*
 * Describes one even-odd outline made of two closed contours and fills it with the inherited paint
 * at a uniform size of 48. Explicit line, cubic and arc commands are chained with shared IconPaths
 * segments. Each relative step starts where the previous one ended.
 */
package app.icons;

import android.graphics.Canvas;
import android.graphics.Path;
import app.ui.shape.PathDrawable;

public final class BookmarkIcon4 extends PathDrawable {
    public BookmarkIcon4() {
        getPathBuilder().moveTo(23.81f, 4.0f);
        IconPaths.INSTANCE.drawGlyph078(getPathBuilder());
        getPathBuilder().rCubicTo(0.0f, 1.1f, 0.89f, 2.0f, 1.98f, 2.0f);
        IconPaths.INSTANCE.drawGlyph309(getPathBuilder());
        IconPaths.INSTANCE.drawGlyph085(getPathBuilder());
        getPathBuilder().rCubicTo(0.0f, 2.2f, -1.77f, 4.0f, -3.95f, 4.0f);
        getPathBuilder().rHorizontalLineTo(-24.1f);
        getPathBuilder().arcTo(3.98f, 3.98f, 0.0f, false, true, 8.0f, 40.0f);
        IconPaths.INSTANCE.drawGlyph176(getPathBuilder());
        getPathBuilder().rCubicTo(0.0f, -2.2f, 1.77f, -4.0f, 3.95f, -4.0f);
        getPathBuilder().rHorizontalLineTo(11.86f);
        getPathBuilder().closeContour();
        // This relative move opens a second contour in the same path. Wherever it overlaps the
        // first contour, even-odd filling leaves the area unpainted.
        getPathBuilder().rMoveTo(4.15f, 1.07f);
        getPathBuilder().rLineTo(10.56f, 9.92f);
        getPathBuilder().rHorizontalLineTo(-9.77f);
        getPathBuilder().rArcTo(1.0f, 1.0f, 0.0f, false, true, -0.98f, -0.88f);
        // This is an absolute vertical line to y 4.9. The short 0.2, 0.17 step and closeContour
        // then finish the small second contour.
        getPathBuilder().verticalLineTo(4.9f);
        getPathBuilder().rLineTo(0.2f, 0.17f);
        getPathBuilder().closeContour();
        // Even-odd rather than winding fill is what cuts the overlap of the two contours out of
        // the shape.
        getPathBuilder().setFillType(Path.FillType.EVEN_ODD);
        getPaints().add(getPaint());
    }

    @Override
    protected void drawContent(Canvas canvas) {
        drawScaledUniform(canvas, 48.0f);
        canvas.drawPath(getPathBuilder().getPath(), getPaint());
    }
}
