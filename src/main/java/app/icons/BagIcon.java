/*
 * Draws one outline, built once in the constructor and filled even-odd, which drawContent repaints
 * unchanged after drawScaledUniform with 48.
 */
package app.icons;

import android.graphics.Canvas;
import android.graphics.Path;
import app.ui.shape.PathDrawable;

public final class BagIcon extends PathDrawable {
    public BagIcon() {
        IconPaths icons = IconPaths.INSTANCE;
        icons.drawGlyph367(getPathBuilder());
        // This is an absolute move, so the contour it starts at (12.8, 24) does not depend on
        // where the IconPaths step before it ended.
        getPathBuilder().moveTo(12.8f, 24.0f);
        icons.drawGlyph135(getPathBuilder());
        icons.drawGlyph282(getPathBuilder());
        icons.drawGlyph057(getPathBuilder());
        getPathBuilder().rArcTo(1.99f, 1.99f, 0.0f, false, true, 4.0f, 0.0f);
        icons.drawGlyph076(getPathBuilder());
        getPathBuilder().rHorizontalLineTo(7.2f);
        getPathBuilder().rArcTo(1.99f, 1.99f, 0.0f, false, true, 0.0f, 4.0f);
        // horizontalLineTo and verticalLineTo take absolute targets (x 26, then y 26), so these
        // edges stay put even if the relative offsets around them change.
        getPathBuilder().horizontalLineTo(26.0f);
        getPathBuilder().rVerticalLineTo(7.2f);
        getPathBuilder().rArcTo(1.99f, 1.99f, 0.0f, false, true, -3.98f, 0.0f);
        getPathBuilder().verticalLineTo(26.0f);
        getPathBuilder().rHorizontalLineTo(-7.22f);
        getPathBuilder().rCubicTo(-1.1f, 0.0f, -1.99f, -0.9f, -1.99f, -1.99f);
        getPathBuilder().closeContour();
        // EVEN_ODD leaves unfilled any area that is enclosed by an even number of contours.
        getPathBuilder().setFillType(Path.FillType.EVEN_ODD);
        getPaints().add(getPaint());
    }

    @Override // app.ui.shape.PathDrawable
    protected void drawContent(Canvas canvas) {
        drawScaledUniform(canvas, 48.0f);
        canvas.drawPath(getPathBuilder().getPath(), getPaint());
    }
}
