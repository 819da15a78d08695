/*
 * Draws one closed contour, built in the constructor and filled even-odd, which drawContent paints
 * with the inherited paint after drawScaledUniform with 48.
 */
package app.icons;

import android.graphics.Canvas;
import android.graphics.Path;
import app.ui.shape.PathDrawable;

public final class CameraIcon3 extends PathDrawable {
    public CameraIcon3() {
        getPathBuilder().moveTo(5.78f, 26.06f);
        getPathBuilder().rArcTo(3.12f, 3.12f, 0.0f, false, true, 0.0f, -4.12f);
        getPathBuilder().rLineTo(13.11f, -13.6f);
        getPathBuilder().rArcTo(2.83f, 2.83f, 0.0f, false, true, 4.02f, 0.0f);
        IconPaths icons = IconPaths.INSTANCE;
        // The same IconPaths step is appended again further down, so any change to it alters both
        // places in this outline.
        icons.drawGlyph136(getPathBuilder());
        getPathBuilder().lineTo(14.09f, 21.0f);
        getPathBuilder().rCubicTo(-0.1f, 0.1f, -0.02f, 0.27f, 0.12f, 0.27f);
        getPathBuilder().rHorizontalLineTo(25.94f);
        // This arc ends at the absolute point (43, 24). The relative arc after it then moves by
        // (-2.85, 2.73), ending at (40.15, 26.73).
        getPathBuilder().arcTo(2.8f, 2.8f, 0.0f, false, true, 43.0f, 24.0f);
        getPathBuilder().rArcTo(2.8f, 2.8f, 0.0f, false, true, -2.85f, 2.73f);
        // Absolute x: the edge runs back to 14.21 whatever the arc before it produced.
        getPathBuilder().horizontalLineTo(14.21f);
        getPathBuilder().rCubicTo(-0.14f, 0.0f, -0.22f, 0.17f, -0.12f, 0.27f);
        getPathBuilder().rLineTo(8.82f, 9.06f);
        icons.drawGlyph136(getPathBuilder());
        getPathBuilder().rArcTo(2.83f, 2.83f, 0.0f, false, true, -4.02f, 0.0f);
        // The outline goes back explicitly to its start, (5.78, 26.06), before closeContour, so it
        // ends exactly where moveTo began it.
        getPathBuilder().lineTo(5.78f, 26.06f);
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
