/*
 * Builds a main path of two contours and a separate accent path, each with its own paint. The
 * accent path is drawn second, so it covers the main path where they overlap. Both paints are
 * added to the inherited paint list in the order drawContent uses them.
 */
package app.icons;

import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Path;
import app.ui.shape.PathBuilder;
import app.ui.shape.PathDrawable;
import kotlin.jvm.internal.Intrinsics;

public final class ShoppingBagIcon extends PathDrawable {
    /**
     * This paint is used only for accentPath and goes into the paint list after the base paint.
     */
    private final Paint accentPaint;
    /**
     * This second path is kept apart from the inherited builder so it can be drawn with
     * accentPaint.
     */
    private final PathBuilder accentPath;

    public ShoppingBagIcon() {
        // The inner contour climbs from 6.5,39.02 through 8.84,28.05 and 13.2,11.5 to the radius-2
        // corner at 15.14,10, then ends back at 6.5,39.02.
        getPathBuilder().moveTo(6.5f, 39.02f);
        getPathBuilder().rCubicTo(-0.21f, 0.21f, -0.57f, 0.0f, -0.49f, -0.3f);
        getPathBuilder().rLineTo(2.83f, -10.67f);
        getPathBuilder().lineTo(13.2f, 11.5f);
        getPathBuilder().arcTo(2.0f, 2.0f, 0.0f, false, true, 15.14f, 10.0f);
        IconPaths icons = IconPaths.INSTANCE;
        icons.drawGlyph308(getPathBuilder());
        getPathBuilder().rArcTo(1.0f, 1.0f, 0.0f, false, true, 0.98f, 1.2f);
        getPathBuilder().rLineTo(-3.9f, 18.55f);
        getPathBuilder().rArcTo(2.0f, 2.0f, 0.0f, false, true, -1.96f, 1.59f);
        getPathBuilder().horizontalLineTo(14.55f);
        getPathBuilder().lineTo(6.5f, 39.02f);
        getPathBuilder().closeContour();
        // From the inner contour's start this reaches 16.15,35.34, the point that
        // horizontalLineTo(16.15) returns to. The matching corners each grow by 4, with radius 2
        // becoming 6, 1 becoming 5 and 2 becoming 6, and y=10 becomes y=6.
        getPathBuilder().rMoveTo(9.65f, -3.68f);
        getPathBuilder().lineTo(9.27f, 41.9f);
        getPathBuilder().rCubicTo(-3.14f, 3.0f, -8.24f, -0.01f, -7.13f, -4.2f);
        getPathBuilder().rLineTo(2.84f, -10.67f);
        icons.drawGlyph156(getPathBuilder());
        getPathBuilder().rLineTo(4.36f, -16.56f);
        getPathBuilder().arcTo(6.0f, 6.0f, 0.0f, false, true, 15.14f, 6.0f);
        icons.drawGlyph308(getPathBuilder());
        getPathBuilder().rArcTo(5.0f, 5.0f, 0.0f, false, true, 4.9f, 6.03f);
        getPathBuilder().rLineTo(-3.91f, 18.54f);
        getPathBuilder().rArcTo(6.0f, 6.0f, 0.0f, false, true, -5.87f, 4.77f);
        getPathBuilder().horizontalLineTo(16.15f);
        getPathBuilder().closeContour();
        // EVEN_ODD fills the band between the two contours and leaves the inside of the inner one
        // empty, whichever way each contour is wound.
        getPathBuilder().setFillType(Path.FillType.EVEN_ODD);
        getPaints().add(getPaint());

        accentPaint = new Paint();
        accentPath = new PathBuilder();
        // Traced, this zig-zag passes 27.87,20.2, 30.87,21.85, 22.04,28.61 and 18.67,19.9, and its
        // last step returns exactly to 30.72,12.04.
        accentPath.moveTo(30.72f, 12.04f);
        accentPath.rCubicTo(0.42f, -0.28f, 0.94f, 0.18f, 0.73f, 0.63f);
        accentPath.rLineTo(-3.58f, 7.53f);
        accentPath.rLineTo(3.0f, 1.65f);
        accentPath.rArcTo(0.5f, 0.5f, 0.0f, false, true, 0.03f, 0.86f);
        accentPath.rLineTo(-8.86f, 5.9f);
        accentPath.rCubicTo(-0.43f, 0.29f, -0.96f, -0.19f, -0.72f, -0.65f);
        accentPath.rLineTo(2.5f, -4.74f);
        accentPath.rLineTo(-5.1f, -2.45f);
        accentPath.rArcTo(0.5f, 0.5f, 0.0f, false, true, -0.05f, -0.87f);
        accentPath.rLineTo(12.05f, -7.86f);
        accentPath.closeContour();
        accentPath.setFillType(Path.FillType.EVEN_ODD);
        getPaints().add(accentPaint);
    }

    @Override
    protected void drawContent(Canvas canvas) {
        Intrinsics.checkNotNullParameter(canvas, "canvas");
        drawScaledUniform(canvas, 48.0f);
        canvas.drawPath(getPathBuilder().getPath(), getPaint());
        canvas.drawPath(accentPath.getPath(), accentPaint);
    }
}
