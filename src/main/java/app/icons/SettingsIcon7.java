/*
 * Draws a two-layer icon on a grid sized for the 72 passed to drawScaledUniform. The inherited
 * builder holds a short path started at (51, 36) from three IconPaths pieces. This class's own
 * builder holds a larger shape whose outer edge and two peaked inner edges mix IconPaths pieces
 * with explicit curves. drawContent fills the inherited path first and fillPaint's path over it;
 * fillPaint keeps the defaults of new Paint().
 */
package app.icons;

import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Path;
import app.ui.shape.PathBuilder;
import app.ui.shape.PathDrawable;
import kotlin.jvm.internal.Intrinsics;

public final class SettingsIcon7 extends PathDrawable {
    private final PathBuilder path;
    private final Paint fillPaint;

    public SettingsIcon7() {
        super();
        getPathBuilder().moveTo(51.0f, 36.0f);
        IconPaths.INSTANCE.drawGlyph395(getPathBuilder());
        IconPaths.INSTANCE.drawGlyph403(getPathBuilder());
        IconPaths.INSTANCE.drawGlyph378(getPathBuilder());
        getPathBuilder().setFillType(Path.FillType.WINDING);
        getPaints().add(getPaint());

        fillPaint = new Paint();
        path = new PathBuilder();
        IconPaths.INSTANCE.drawGlyph412(path);
        IconPaths.INSTANCE.drawGlyph093(path);
        IconPaths.INSTANCE.drawGlyph044(path);
        IconPaths.INSTANCE.drawGlyph316(path);
        IconPaths.INSTANCE.drawGlyph386(path);
        IconPaths.INSTANCE.drawGlyph077(path);
        IconPaths.INSTANCE.drawGlyph131(path);
        // The top edge ends at x 55.5 and runs 39 left to x 16.5, so both ends sit 19.5 from the
        // centre x = 36.
        path.cubicTo(61.8f, 12.0f, 59.7f, 12.0f, 55.5f, 12.0f);
        path.rHorizontalLineTo(-39.0f);
        IconPaths.INSTANCE.drawGlyph003(path);
        path.closeContour();
        IconPaths.INSTANCE.drawGlyph454(path);
        IconPaths.INSTANCE.drawGlyph316(path);
        path.rCubicTo(2.15f, 0f, 3.58f, 0f, 4.68f, 0.1f);
        path.rCubicTo(1.07f, 0.08f, 1.55f, 0.23f, 1.86f, 0.4f);
        path.rArcTo(4.5f, 4.5f, 0f, false, true, 1.97f, 1.96f);
        IconPaths.INSTANCE.drawGlyph061(path);
        IconPaths.INSTANCE.drawGlyph093(path);
        IconPaths.INSTANCE.drawGlyph322(path);
        path.rArcTo(4.93f, 4.93f, 0f, false, true, -0.4f, 1.86f);
        path.rArcTo(4.5f, 4.5f, 0f, false, true, -1.96f, 1.97f);
        IconPaths.INSTANCE.drawGlyph147(path);
        path.rHorizontalLineTo(-7.63f);
        path.lineTo(29.55f, 38.68f);
        path.rCubicTo(-1.15f, -1.15f, -2.07f, -2.07f, -2.89f, -2.76f);
        path.rArcTo(7.69f, 7.69f, 0f, false, false, -2.6f, -1.57f);
        // This 4.63-wide arc at y 34.35 rounds the peak. The curves before and after it mirror
        // each other, so the edge stays symmetric about x ≈ 21.75.
        path.rArcTo(7.5f, 7.5f, 0f, false, false, -4.63f, 0f);
        path.rCubicTo(-0.95f, 0.31f, -1.76f, 0.86f, -2.6f, 1.57f);
        path.rCubicTo(-0.8f, 0.69f, -1.73f, 1.61f, -2.88f, 2.76f);
        path.lineTo(7.5f, 45.13f);
        IconPaths.INSTANCE.drawGlyph077(path);
        // This is the same corner profile as the earlier 2.15, 3.58, 4.68 curve, turned a quarter:
        // here it rises 4.68 while shifting 0.1 sideways.
        path.rCubicTo(0f, -2.15f, 0f, -3.58f, 0.1f, -4.68f);
        path.rCubicTo(0.08f, -1.07f, 0.23f, -1.55f, 0.39f, -1.86f);
        path.rArcTo(4.5f, 4.5f, 0f, false, true, 1.97f, -1.97f);
        IconPaths.INSTANCE.drawGlyph217(path);
        path.rMoveTo(-9.0f, 34.37f);
        path.rLineTo(8.52f, -8.52f);
        path.rCubicTo(1.2f, -1.2f, 2.05f, -2.05f, 2.76f, -2.65f);
        path.rCubicTo(0.7f, -0.59f, 1.16f, -0.86f, 1.58f, -1.0f);
        // This is the peak of the second edge, 2.78 wide and level at both ends. The 1.2/2.05/2.76
        // and 0.7/1.16/1.58 steps on either side of it mirror each other.
        path.rCubicTo(0.9f, -0.29f, 1.88f, -0.29f, 2.78f, 0f);
        path.rCubicTo(0.42f, 0.14f, 0.89f, 0.41f, 1.58f, 1.0f);
        path.rCubicTo(0.71f, 0.6f, 1.55f, 1.44f, 2.76f, 2.65f);
        path.lineTo(43.63f, 57.0f);
        IconPaths.INSTANCE.drawGlyph434(path);
        IconPaths.INSTANCE.drawGlyph153(path);
        path.rCubicTo(-0.16f, -0.3f, -0.31f, -0.8f, -0.4f, -1.86f);
        path.rCubicTo(-0.07f, -0.85f, -0.08f, -1.9f, -0.09f, -3.31f);
        path.closeContour();
        path.setFillType(Path.FillType.WINDING);
        getPaints().add(fillPaint);
    }

    @Override
    protected void drawContent(Canvas canvas) {
        Intrinsics.checkNotNullParameter(canvas, "canvas");
        drawScaledUniform(canvas, 72.0f);
        canvas.drawPath(getPathBuilder().getPath(), getPaint());
        canvas.drawPath(path.getPath(), fillPaint);
    }
}
