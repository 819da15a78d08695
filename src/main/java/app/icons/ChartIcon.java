/*
 * Assembles the outline mostly from IconPaths steps joined by relative moves, then fills it
 * even-odd with the inherited paint after drawScaledUniform with 48.
 */
package app.icons;

import android.graphics.Canvas;
import android.graphics.Path;
import app.ui.shape.PathDrawable;

public final class ChartIcon extends PathDrawable {
    public ChartIcon() {
        IconPaths icons = IconPaths.INSTANCE;
        icons.drawGlyph367(getPathBuilder());
        // Each rMoveTo offset is measured from wherever the step before it ended: (-6, -28) here,
        // then (-4, 16), (12, -16) and (0, 8). Editing or reordering one step shifts every piece
        // after it.
        getPathBuilder().rMoveTo(-6.0f, -28.0f);
        icons.drawGlyph231(getPathBuilder());
        getPathBuilder().rMoveTo(-4.0f, 16.0f);
        icons.drawGlyph135(getPathBuilder());
        icons.drawGlyph283(getPathBuilder());
        icons.drawGlyph381(getPathBuilder());
        icons.drawGlyph273(getPathBuilder());
        icons.drawGlyph122(getPathBuilder());
        // Only this group is closed inline. The later pieces end with IconPaths steps.
        getPathBuilder().closeContour();
        getPathBuilder().rMoveTo(12.0f, -16.0f);
        icons.drawGlyph231(getPathBuilder());
        icons.drawGlyph166(getPathBuilder());
        icons.drawGlyph231(getPathBuilder());
        getPathBuilder().rMoveTo(0.0f, 8.0f);
        icons.drawGlyph472(getPathBuilder());
        icons.drawGlyph152(getPathBuilder());
        getPathBuilder().setFillType(Path.FillType.EVEN_ODD);
        getPaints().add(getPaint());
    }

    @Override // app.ui.shape.PathDrawable
    protected void drawContent(Canvas canvas) {
        drawScaledUniform(canvas, 48.0f);
        canvas.drawPath(getPathBuilder().getPath(), getPaint());
    }
}
