/*
 * Builds a two-layer icon in the constructor and paints both layers in drawContent. The base is
 * the inherited path: a rounded outline whose corners are 12-unit arcs joined by shared glyph
 * segments, filled with translucent white. A separately built overlay path with an opaque paint is
 * drawn on top. Both paints are registered in the inherited paint list in the same order they are
 * drawn.
 */
package app.icons;

import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Path;
import app.ui.shape.PathBuilder;
import app.ui.shape.PathDrawable;

public final class BookIcon extends PathDrawable {

    private final Paint overlayPaint;
    private final PathBuilder overlayPath;

    public BookIcon() {
        // Each corner is a 12-radius arc from one edge point to the next, for example (0, 12) to
        // (12, 0), with the glyph calls supplying the stretches in between.
        getPathBuilder().moveTo(0f, 12f);
        getPathBuilder().arcTo(12f, 12f, 0f, false, true, 12f, 0f);
        IconPaths.INSTANCE.drawGlyph298(getPathBuilder());
        getPathBuilder().rArcTo(12f, 12f, 0f, false, true, 12f, 12f);
        IconPaths.INSTANCE.drawGlyph302(getPathBuilder());
        getPathBuilder().rArcTo(12f, 12f, 0f, false, true, -12f, 12f);
        IconPaths.INSTANCE.drawGlyph268(getPathBuilder());
        getPathBuilder().arcTo(12f, 12f, 0f, false, true, 0f, 36f);
        IconPaths.INSTANCE.drawGlyph399(getPathBuilder());
        getPathBuilder().setFillType(Path.FillType.WINDING);
        getPaint().setStyle(Paint.Style.FILL);
        getPaint().setColor(0xFFFFFFFF);
        // The order matters: setColor sets alpha to 255 from the 0xFF byte, and setAlpha then
        // lowers it to 51 (51/255 = 20% opacity). Swapping the two lines would leave the fill
        // fully opaque.
        getPaint().setAlpha(51);
        getPaints().add(getPaint());

        overlayPaint = new Paint();
        overlayPath = new PathBuilder();
        // Outer overlay contour. Its relative x steps sum to about -0.01 (-1.14 - 5.81 - 1.14 -
        // 8.9 + 0.57 + 3.7 + ... - 8.9), so closeContour only bridges rounding.
        overlayPath.moveTo(28.03f, 10.46f);
        overlayPath.rArcTo(1.2f, 1.2f, 0f, false, false, -1.14f, -0.82f);
        overlayPath.rHorizontalLineTo(-5.81f);
        overlayPath.rCubicTo(-0.52f, 0f, -0.98f, 0.33f, -1.14f, 0.82f);
        overlayPath.rLineTo(-8.9f, 27.15f);
        overlayPath.rArcTo(0.6f, 0.6f, 0f, false, false, 0.57f, 0.8f);
        overlayPath.rHorizontalLineTo(3.7f);
        overlayPath.rCubicTo(0.54f, 0f, 1.0f, -0.36f, 1.16f, -0.87f);
        overlayPath.rLineTo(1.96f, -6.6f);
        overlayPath.rHorizontalLineTo(11.14f);
        overlayPath.rLineTo(1.97f, 6.6f);
        overlayPath.rCubicTo(0.15f, 0.51f, 0.62f, 0.86f, 1.15f, 0.86f);
        overlayPath.rHorizontalLineTo(3.66f);
        overlayPath.rCubicTo(0.41f, 0f, 0.7f, -0.4f, 0.57f, -0.79f);
        overlayPath.rLineTo(-8.9f, -27.15f);
        overlayPath.closeContour();
        // Inner contour. Its x steps (-8.71 + 4.23 + 0.25 + 4.23) sum to 0. Under the EVEN_ODD
        // rule set below, this inner region is cut out of the outer one as a hole.
        overlayPath.rMoveTo(0.33f, 16.4f);
        overlayPath.rHorizontalLineTo(-8.71f);
        overlayPath.rLineTo(4.23f, -14.2f);
        overlayPath.rHorizontalLineTo(0.25f);
        overlayPath.rLineTo(4.23f, 14.2f);
        overlayPath.closeContour();
        overlayPath.setFillType(Path.FillType.EVEN_ODD);
        overlayPaint.setStyle(Paint.Style.FILL);
        overlayPaint.setColor(0xFFF6F6F6);
        getPaints().add(overlayPaint);
    }

    @Override
    protected void drawContent(Canvas canvas) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(canvas, "canvas");
        // Throws on a null canvas. The translucent base is painted first and the opaque overlay
        // over it.
        drawScaledUniform(canvas, 48f);
        canvas.drawPath(getPathBuilder().getPath(), getPaint());
        canvas.drawPath(overlayPath.getPath(), overlayPaint);
    }
}
