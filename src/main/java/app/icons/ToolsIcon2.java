/*
 * Builds a two-layer icon. The inherited path collects many subpaths, from IconPaths shapes and
 * arc-and-line loops, placed mostly by relative moves. Each of those subpaths depends on where the
 * previous call left the pen, and EVEN_ODD filling turns overlaps into holes. detailPath holds one
 * small closed loop at (9.1,7.1) with its own Paint. drawContent scales the canvas with 48 and
 * draws detailPath after the main path.
 */
package app.icons;

import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Path;
import kotlin.jvm.internal.Intrinsics;
import app.ui.shape.PathBuilder;
import app.ui.shape.PathDrawable;

public final class ToolsIcon2 extends PathDrawable {
    private final Paint detailPaint;
    private final PathBuilder detailPath;

    public ToolsIcon2() {
        getPathBuilder().moveTo(26.4f, 6.88f);
        IconPaths pathPainter = IconPaths.INSTANCE;
        pathPainter.drawGlyph422(getPathBuilder());
        // This move is relative to where drawGlyph422 leaves the pen, so changing that glyph also
        // moves this subpath.
        getPathBuilder().rMoveTo(1.79f, 12.48f);
        // A 3.72-radius arc spanning 5.3 forms the outer edge of this loop, and the 1.53-radius
        // arc spanning 2.15 forms its inner edge.
        getPathBuilder().rArcTo(3.72f, 3.72f, 0.0f, false, true, 0.0f, 5.3f);
        getPathBuilder().rLineTo(-0.14f, 0.13f);
        getPathBuilder().rLineTo(-1.6f, -1.6f);
        getPathBuilder().rLineTo(0.13f, -0.12f);
        getPathBuilder().rCubicTo(0.59f, -0.58f, 0.59f, -1.53f, 0.0f, -2.12f);
        getPathBuilder().rArcTo(1.53f, 1.53f, 0.0f, false, false, -2.15f, 0.0f);
        getPathBuilder().rLineTo(-0.1f, 0.11f);
        getPathBuilder().rLineTo(-1.6f, -1.6f);
        getPathBuilder().rLineTo(0.1f, -0.1f);
        getPathBuilder().rArcTo(3.82f, 3.82f, 0.0f, false, true, 5.36f, 0.0f);
        // The ten relative steps since the rMoveTo sum to (0, 0), so the contour ends where it
        // began.
        getPathBuilder().closeContour();
        getPathBuilder().rMoveTo(-10.1f, -4.54f);
        getPathBuilder().rCubicTo(0.0f, -0.5f, -0.18f, -0.99f, -0.56f, -1.37f);
        pathPainter.drawGlyph239(getPathBuilder());
        getPathBuilder().rArcTo(1.9f, 1.9f, 0.0f, false, false, -1.33f, -0.55f);
        getPathBuilder().rLineTo(5.1f, 5.1f);
        getPathBuilder().closeContour();
        // An absolute restart: the subpaths that follow are placed from (37.9,34.65) instead of
        // from the earlier chain of relative moves.
        getPathBuilder().moveTo(37.9f, 34.65f);
        pathPainter.drawGlyph257(getPathBuilder());
        getPathBuilder().rArcTo(1.9f, 1.9f, 0.0f, false, true, 1.54f, 0.54f);
        pathPainter.drawGlyph424(getPathBuilder());
        getPathBuilder().rCubicTo(0.43f, 0.43f, 0.61f, 1.02f, 0.54f, 1.58f);
        getPathBuilder().closeContour();
        getPathBuilder().rMoveTo(-14.14f, -5.62f);
        getPathBuilder().rLineTo(-5.33f, -5.33f);
        getPathBuilder().lineTo(7.82f, 34.2f);
        pathPainter.drawGlyph171(getPathBuilder());
        getPathBuilder().rLineTo(10.59f, -10.47f);
        getPathBuilder().closeContour();
        getPathBuilder().rMoveTo(2.63f, 5.6f);
        pathPainter.drawGlyph422(getPathBuilder());
        // Another absolute restart. The two curves here go 1.9 left and then 1.9 back while
        // dropping 3.75, giving a half-round end. The pair after drawGlyph427 mirrors them on the
        // far side.
        getPathBuilder().moveTo(8.2f, 21.13f);
        getPathBuilder().rCubicTo(-1.05f, 0.0f, -1.9f, 0.84f, -1.9f, 1.87f);
        getPathBuilder().rCubicTo(0.0f, 1.04f, 0.85f, 1.88f, 1.9f, 1.88f);
        pathPainter.drawGlyph427(getPathBuilder());
        getPathBuilder().rCubicTo(1.04f, 0.0f, 1.9f, -0.84f, 1.9f, -1.88f);
        getPathBuilder().rCubicTo(0.0f, -1.03f, -0.86f, -1.87f, -1.9f, -1.87f);
        pathPainter.drawGlyph169(getPathBuilder());
        getPathBuilder().closeContour();
        // Moves 28.05 to the right, and drawGlyph360 supplies that subpath.
        getPathBuilder().rMoveTo(28.05f, 0.0f);
        pathPainter.drawGlyph360(getPathBuilder());
        getPathBuilder().rMoveTo(-4.78f, -7.67f);
        getPathBuilder().rArcTo(1.86f, 1.86f, 0.0f, false, false, 0.0f, 2.65f);
        getPathBuilder().rCubicTo(0.74f, 0.73f, 1.94f, 0.73f, 2.68f, 0.0f);
        getPathBuilder().rLineTo(3.22f, -3.18f);
        getPathBuilder().rCubicTo(0.74f, -0.74f, 0.74f, -1.92f, 0.0f, -2.66f);
        getPathBuilder().rArcTo(1.91f, 1.91f, 0.0f, false, false, -2.68f, 0.0f);
        getPathBuilder().rLineTo(-3.22f, 3.19f);
        // The relative steps since the rMoveTo sum to (0, 0). They close a small diagonal loop
        // whose straight sides move about 3.2 on each axis.
        getPathBuilder().closeContour();
        // Under EVEN_ODD, wherever two subpaths of this path overlap the overlap is left empty.
        // Moving one onto another therefore cuts a hole instead of merging them.
        getPathBuilder().setFillType(Path.FillType.EVEN_ODD);
        getPaints().add(getPaint());

        detailPaint = new Paint();
        detailPath = new PathBuilder();
        detailPath.moveTo(9.1f, 7.1f);
        detailPath.rCubicTo(0.6f, -0.6f, 1.62f, -0.58f, 2.26f, 0.07f);
        pathPainter.drawGlyph195(detailPath);
        detailPath.rCubicTo(0.65f, 0.65f, 0.68f, 1.66f, 0.08f, 2.27f);
        detailPath.rCubicTo(-0.6f, 0.6f, -1.62f, 0.57f, -2.27f, -0.08f);
        detailPath.lineTo(9.17f, 9.36f);
        // Ends at (9.1,7.1), the start of the loop.
        detailPath.rCubicTo(-0.65f, -0.64f, -0.68f, -1.66f, -0.07f, -2.26f);
        detailPath.closeContour();
        detailPath.setFillType(Path.FillType.EVEN_ODD);
        getPaints().add(detailPaint);
    }

    @Override
    protected void drawContent(Canvas canvas) {
        Intrinsics.checkNotNullParameter(canvas, "canvas");
        drawScaledUniform(canvas, 48.0f);
        canvas.drawPath(getPathBuilder().getPath(), getPaint());
        // Drawn last, so the detail loop covers the main path where they overlap.
        canvas.drawPath(detailPath.getPath(), detailPaint);
    }
}
