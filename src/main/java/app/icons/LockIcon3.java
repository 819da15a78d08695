/*
 * Draws two paths on the 48-unit grid, each with its own paint, in constructor order. The
 * inherited builder holds a letter-like outline and a small triangle, with non-zero fill.
 * strokePath is a rounded square frame: an outer outline spanning 0 to 48 and an inner one inset
 * by 4.57, filled even-odd. Both paints are added to the paints list in the order drawContent uses
 * them.
 */
package app.icons;

import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Path;
import app.ui.shape.PathBuilder;
import app.ui.shape.PathDrawable;
import kotlin.jvm.internal.Intrinsics;

public final class LockIcon3 extends PathDrawable {
    private final Paint strokePaint;
    private final PathBuilder strokePath;

    public LockIcon3() {
        // Trace: curves round the top at about y 10.3, then a long edge runs down-left by 8.35,
        // 25.85 to the foot near y 37.7. The absolute horizontalLineTo(29.2) sets the crossbar's
        // right end.
        getPathBuilder().moveTo(28.07f, 11.11f);
        getPathBuilder().rCubicTo(-0.16f, -0.47f, -0.6f, -0.79f, -1.1f, -0.79f);
        getPathBuilder().rHorizontalLineTo(-5.94f);
        getPathBuilder().rCubicTo(-0.5f, 0.0f, -0.94f, 0.32f, -1.1f, 0.8f);
        getPathBuilder().rLineTo(-8.35f, 25.85f);
        getPathBuilder().rCubicTo(-0.12f, 0.37f, 0.15f, 0.75f, 0.54f, 0.75f);
        getPathBuilder().rHorizontalLineTo(3.84f);
        IconPaths.INSTANCE.drawGlyph261(getPathBuilder());
        getPathBuilder().rLineTo(1.78f, -6.1f);
        getPathBuilder().horizontalLineTo(29.2f);
        getPathBuilder().rLineTo(1.78f, 6.1f);
        IconPaths.INSTANCE.drawGlyph388(getPathBuilder());
        IconPaths.INSTANCE.drawGlyph236(getPathBuilder());
        getPathBuilder().rCubicTo(0.38f, 0.0f, 0.66f, -0.38f, 0.54f, -0.75f);
        getPathBuilder().lineTo(28.07f, 11.1f);
        getPathBuilder().closeContour();
        // A small triangle: from (28, 26.68) left to (20.04, 26.68), up to (23.92, 13.39), 0.2
        // right, then back to the start.
        getPathBuilder().moveTo(28.0f, 26.68f);
        getPathBuilder().rHorizontalLineTo(-7.96f);
        getPathBuilder().rLineTo(3.88f, -13.29f);
        getPathBuilder().rHorizontalLineTo(0.2f);
        getPathBuilder().lineTo(28.0f, 26.68f);
        getPathBuilder().closeContour();
        getPathBuilder().setFillType(Path.FillType.WINDING);
        getPaints().add(getPaint());
        strokePaint = new Paint();
        strokePath = new PathBuilder();
        // The outer outline of the frame: cubic corners of radius 13.71 take it from (13.71, 0)
        // round to (48, 13.71), (34.29, 48) and (0, 34.29).
        strokePath.moveTo(13.71f, 0.0f);
        IconPaths.INSTANCE.drawGlyph010(strokePath);
        strokePath.cubicTo(41.86f, 0.0f, 48.0f, 6.14f, 48.0f, 13.71f);
        IconPaths.INSTANCE.drawGlyph143(strokePath);
        strokePath.cubicTo(48.0f, 41.86f, 41.86f, 48.0f, 34.29f, 48.0f);
        IconPaths.INSTANCE.drawGlyph227(strokePath);
        strokePath.arcTo(13.71f, 13.71f, 0.0f, false, true, 0.0f, 34.29f);
        IconPaths.INSTANCE.drawGlyph246(strokePath);
        strokePath.cubicTo(0.0f, 6.14f, 6.14f, 0.0f, 13.71f, 0.0f);
        strokePath.closeContour();
        // closeContour put the current point back at (13.71, 0), so this moves to (13.71, 4.57).
        // The inner outline starts here, with corners of radius 9.14 (13.71 minus 4.57).
        strokePath.rMoveTo(0.0f, 4.57f);
        strokePath.rArcTo(9.14f, 9.14f, 0.0f, false, false, -9.14f, 9.14f);
        IconPaths.INSTANCE.drawGlyph143(strokePath);
        strokePath.rCubicTo(0.0f, 5.05f, 4.1f, 9.14f, 9.14f, 9.14f);
        IconPaths.INSTANCE.drawGlyph010(strokePath);
        strokePath.rCubicTo(5.05f, 0.0f, 9.14f, -4.1f, 9.14f, -9.14f);
        IconPaths.INSTANCE.drawGlyph246(strokePath);
        strokePath.rCubicTo(0.0f, -5.05f, -4.1f, -9.14f, -9.14f, -9.14f);
        IconPaths.INSTANCE.drawGlyph227(strokePath);
        strokePath.closeContour();
        // Even-odd fill paints only the band between the two outlines where the inner lies inside
        // the outer, leaving the centre empty.
        strokePath.setFillType(Path.FillType.EVEN_ODD);
        getPaints().add(strokePaint);
    }
    @Override
    protected void drawContent(Canvas canvas) {
        Intrinsics.checkNotNullParameter(canvas, "canvas");
        drawScaledUniform(canvas, 48.0f);
        canvas.drawPath(getPathBuilder().getPath(), getPaint());
        canvas.drawPath(strokePath.getPath(), strokePaint);
    }
}
