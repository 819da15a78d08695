/*
 * Builds one path of two contours, both starting at (23.83,0), and fills it EVEN_ODD so any area
 * covered by both contours is cut out. drawContent calls drawScaledUniform with 48 and paints that
 * path.
 */
package app.icons;

import android.graphics.Canvas;
import android.graphics.Path;
import app.ui.shape.PathDrawable;

public final class FlagIcon3 extends PathDrawable {
    public FlagIcon3() {
        getPathBuilder().moveTo(23.83f, 0.0f);
        IconPaths iconPaths = IconPaths.INSTANCE;
        iconPaths.drawGlyph053(getPathBuilder());
        iconPaths.drawGlyph081(getPathBuilder());
        iconPaths.drawGlyph323(getPathBuilder());
        iconPaths.drawGlyph172(getPathBuilder());
        getPathBuilder().horizontalLineTo(23.83f);
        getPathBuilder().closeContour();
        // A zero relative move starts the second contour at the current point without drawing a
        // segment.
        getPathBuilder().rMoveTo(0.0f, 0.0f);
        getPathBuilder().rCubicTo(4.7f, 0.0f, 9.41f, 0.94f, 13.83f, 2.83f);
        iconPaths.drawGlyph338(getPathBuilder());
        getPathBuilder().rCubicTo(1.18f, -2.66f, 3.3f, -4.8f, 5.94f, -6.02f);
        // Ends exactly at (23.83,0), where this contour began.
        getPathBuilder().arcTo(35.21f, 35.21f, 0.0f, false, true, 23.83f, 0.0f);
        getPathBuilder().closeContour();
        getPathBuilder().setFillType(Path.FillType.EVEN_ODD);
        getPaints().add(getPaint());
    }

    @Override // app.ui.shape.PathDrawable
    protected void drawContent(Canvas canvas) {
        drawScaledUniform(canvas, 48.0f);
        canvas.drawPath(getPathBuilder().getPath(), getPaint());
    }
}
