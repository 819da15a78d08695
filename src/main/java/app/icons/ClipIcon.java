/*
 * Draws one filled outline, strokePath, restricted to the area of a second path, clipPath, whose
 * geometry comes entirely from IconPaths. Both paths are built in the constructor. drawContent
 * scales to the 48-unit grid, applies the clip and then draws. Only strokePaint is registered in
 * the paints list, and it is the only paint used for drawing.
 */
package app.icons;

import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Path;
import app.ui.shape.PathBuilder;
import app.ui.shape.PathDrawable;
import kotlin.jvm.internal.Intrinsics;

public final class ClipIcon extends PathDrawable {
    private final Paint fillPaint = new Paint();
    private final PathBuilder clipPath = new PathBuilder();
    private final Paint strokePaint;
    private final PathBuilder strokePath;

    public ClipIcon() {
        // clipPath is never drawn itself; it only limits where strokePath can paint.
        IconPaths.INSTANCE.drawGlyph249(clipPath);
        clipPath.setFillType(Path.FillType.WINDING);
        strokePaint = new Paint();
        strokePath = new PathBuilder();
        // The outline starts at (6.44, 15.58). It runs through relative lines, curves and radius-2
        // arcs and ends back at about (6.43, 15.58), where closeContour joins it to the start.
        strokePath.moveTo(6.44f, 15.58f);
        strokePath.rCubicTo(1.75f, 1.7f, 3.7f, 3.64f, 5.7f, 5.37f);
        strokePath.rCubicTo(0.75f, 0.66f, 1.8f, 0.84f, 2.74f, 0.5f);
        strokePath.rLineTo(14.88f, -5.19f);
        strokePath.rCubicTo(0.54f, -0.19f, 0.92f, 0.54f, 0.46f, 0.88f);
        strokePath.rLineTo(-11.5f, 9.44f);
        strokePath.rArcTo(2.92f, 2.92f, 0.0f, false, false, -0.95f, 3.09f);
        strokePath.rCubicTo(1.17f, 3.9f, 2.12f, 7.02f, 3.83f, 11.26f);
        strokePath.rArcTo(1.98f, 1.98f, 0.0f, false, false, 3.61f, 0.4f);
        strokePath.rLineTo(16.86f, -29.94f);
        strokePath.rArcTo(1.99f, 1.99f, 0.0f, false, false, -1.94f, -2.96f);
        strokePath.rLineTo(-32.7f, 3.6f);
        strokePath.rArcTo(2.0f, 2.0f, 0.0f, false, false, -1.0f, 3.55f);
        strokePath.closeContour();
        strokePath.setFillType(Path.FillType.WINDING);
        getPaints().add(strokePaint);
    }
    @Override
    protected void drawContent(Canvas canvas) {
        Intrinsics.checkNotNullParameter(canvas, "canvas");
        drawScaledUniform(canvas, 48.0f);
        // Applied after drawScaledUniform, so the clip is set under the same transform as the
        // drawPath that follows it.
        canvas.clipPath(clipPath.getPath());
        canvas.drawPath(strokePath.getPath(), strokePaint);
    }
}
