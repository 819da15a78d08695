/*
 * Builds an icon from two even-odd paths in the constructor and draws them in order on the 48-unit
 * grid. The inherited builder holds one closed outline. It has a vertical shaft rising to a
 * rounded top at (24, 3) and two diagonal legs that meet near (24, 34.4). strokePath is built
 * mostly from IconPaths calls mixed with relative arcs and lines, and it is drawn second with its
 * own paint. Both paints are added to the paints list in drawing order.
 */
package app.icons;

import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Path;
import app.ui.shape.PathBuilder;
import app.ui.shape.PathDrawable;
import kotlin.jvm.internal.Intrinsics;

public final class EditIcon extends PathDrawable {
    private final Paint strokePaint;
    private final PathBuilder strokePath;

    public EditIcon() {
        // Trace: an arc to (22.38, 34.37), a line to (14.66, 26.71), an arc up to (14.66, 23.45),
        // a curve to (17.5, 23.45), then lines to (21.64, 27.61), forming the left leg.
        getPathBuilder().moveTo(25.63f, 34.37f);
        getPathBuilder().rArcTo(2.4f, 2.4f, 0.0f, false, true, -3.25f, 0.0f);
        getPathBuilder().rLineTo(-7.72f, -7.66f);
        getPathBuilder().rArcTo(2.35f, 2.35f, 0.0f, false, true, 0.0f, -3.26f);
        getPathBuilder().rCubicTo(0.8f, -0.8f, 2.04f, -0.8f, 2.84f, 0.0f);
        getPathBuilder().rLineTo(1.57f, 1.58f);
        getPathBuilder().rLineTo(2.57f, 2.58f);
        getPathBuilder().rCubicTo(0.08f, 0.08f, 0.2f, 0.02f, 0.2f, -0.1f);
        getPathBuilder().verticalLineTo(5.31f);
        // Ends at the top centre (24, 3); the next relative curve mirrors it down to (26.15, 5.31)
        // on the right side of the shaft.
        getPathBuilder().cubicTo(21.85f, 4.04f, 22.82f, 3.0f, 24.0f, 3.0f);
        getPathBuilder().rCubicTo(1.19f, 0.0f, 2.15f, 1.04f, 2.15f, 2.31f);
        IconPaths.INSTANCE.drawGlyph476(getPathBuilder());
        getPathBuilder().rCubicTo(0.0f, 0.12f, 0.13f, 0.18f, 0.21f, 0.1f);
        getPathBuilder().rLineTo(4.14f, -4.16f);
        getPathBuilder().rCubicTo(0.8f, -0.8f, 2.04f, -0.8f, 2.84f, 0.0f);
        getPathBuilder().rCubicTo(0.88f, 0.88f, 0.88f, 2.38f, 0.0f, 3.26f);
        getPathBuilder().rLineTo(-7.72f, 7.66f);
        getPathBuilder().closeContour();
        // Even-odd fill makes any region enclosed twice, such as where loops cross, stay unfilled.
        getPathBuilder().setFillType(Path.FillType.EVEN_ODD);
        getPaints().add(getPaint());
        strokePaint = new Paint();
        strokePath = new PathBuilder();
        // Every relative command below starts from the point the previous call left. Inserting or
        // removing an IconPaths call therefore shifts all later geometry in strokePath.
        strokePath.moveTo(12.0f, 14.0f);
        IconPaths.INSTANCE.drawGlyph390(strokePath);
        IconPaths.INSTANCE.drawGlyph453(strokePath);
        IconPaths.INSTANCE.drawGlyph448(strokePath);
        strokePath.rHorizontalLineTo(23.5f);
        IconPaths.INSTANCE.drawGlyph374(strokePath);
        IconPaths.INSTANCE.drawGlyph070(strokePath);
        IconPaths.INSTANCE.drawGlyph318(strokePath);
        IconPaths.INSTANCE.drawGlyph297(strokePath);
        // The endpoints are 4 apart, the full diameter for radius 2, so this is a half circle; the
        // sweep flag picks which side it bulges to.
        strokePath.rArcTo(2.0f, 2.0f, 0.0f, true, true, 0.0f, -4.0f);
        IconPaths.INSTANCE.drawGlyph441(strokePath);
        IconPaths.INSTANCE.drawGlyph106(strokePath);
        IconPaths.INSTANCE.drawGlyph453(strokePath);
        IconPaths.INSTANCE.drawGlyph002(strokePath);
        IconPaths.INSTANCE.drawGlyph268(strokePath);
        // With radius 7 and an offset of (-7, -7), this arc is a quarter circle that rounds one
        // corner.
        strokePath.rArcTo(7.0f, 7.0f, 0.0f, false, true, -7.0f, -7.0f);
        IconPaths.INSTANCE.drawGlyph070(strokePath);
        IconPaths.INSTANCE.drawGlyph046(strokePath);
        strokePath.rHorizontalLineTo(2.25f);
        IconPaths.INSTANCE.drawGlyph381(strokePath);
        IconPaths.INSTANCE.drawGlyph084(strokePath);
        strokePath.setFillType(Path.FillType.EVEN_ODD);
        getPaints().add(strokePaint);
    }
    @Override
    protected void drawContent(Canvas canvas) {
        Intrinsics.checkNotNullParameter(canvas, "canvas");
        drawScaledUniform(canvas, 48.0f);
        canvas.drawPath(getPathBuilder().getPath(), getPaint());
        // Drawn after the main outline, so strokePath covers it where they overlap.
        canvas.drawPath(strokePath.getPath(), strokePaint);
    }
}
