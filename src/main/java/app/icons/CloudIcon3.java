/*
 * Draws an outer contour and two smaller pieces in one path and fills it even-odd, so areas where
 * the pieces overlap the outer contour are left open. drawContent paints it with the inherited
 * paint after drawScaledUniform with 48.
 */
package app.icons;

import android.graphics.Canvas;
import android.graphics.Path;
import app.ui.shape.PathDrawable;

public final class CloudIcon3 extends PathDrawable {
    public CloudIcon3() {
        // The outer contour starts and ends at the absolute point (44, 22.47), because the final
        // arcTo targets this same point before the contour is closed.
        getPathBuilder().moveTo(44.0f, 22.47f);
        getPathBuilder().rArcTo(15.3f, 15.3f, 0.0f, false, false, -15.3f, -15.3f);
        getPathBuilder().rHorizontalLineTo(-7.65f);
        getPathBuilder().rArcTo(15.3f, 15.3f, 0.0f, false, false, -15.3f, 15.3f);
        getPathBuilder().rVerticalLineTo(15.3f);
        getPathBuilder().rArcTo(3.83f, 3.83f, 0.0f, false, false, 7.55f, 0.86f);
        getPathBuilder().rLineTo(-3.36f, -0.86f);
        getPathBuilder().horizontalLineTo(28.7f);
        getPathBuilder().arcTo(15.3f, 15.3f, 0.0f, false, false, 44.0f, 22.47f);
        getPathBuilder().closeContour();
        // This absolute move places the inner pieces independently of where the outer contour
        // ended.
        getPathBuilder().moveTo(32.03f, 17.0f);
        getPathBuilder().rHorizontalLineTo(-16.0f);
        IconPaths icons = IconPaths.INSTANCE;
        icons.drawGlyph023(getPathBuilder());
        icons.drawGlyph283(getPathBuilder());
        icons.drawGlyph470(getPathBuilder());
        // The second piece is offset from the end of the first one. It is 10 units wide where the
        // first is 16, and then the same IconPaths steps finish it.
        getPathBuilder().rMoveTo(-6.0f, 8.0f);
        getPathBuilder().rHorizontalLineTo(-10.0f);
        icons.drawGlyph023(getPathBuilder());
        icons.drawGlyph278(getPathBuilder());
        icons.drawGlyph470(getPathBuilder());
        // Even-odd fill is what opens the inner pieces wherever they overlap the outer contour.
        getPathBuilder().setFillType(Path.FillType.EVEN_ODD);
        getPaints().add(getPaint());
    }

    @Override // app.ui.shape.PathDrawable
    protected void drawContent(Canvas canvas) {
        drawScaledUniform(canvas, 48.0f);
        canvas.drawPath(getPathBuilder().getPath(), getPaint());
    }
}
