/*
 * Builds a two-layer icon laid out in a 72-unit space. The inherited path gets three subpaths,
 * mostly from IconPaths segments, linked by relative moves and by two half-circle arcs of radius
 * 7.5 and 4.5. detailPath gets subpaths starting at (9,34.84), (35.97,5.6) and (60,16.67).
 * drawContent scales the canvas with 72 and paints the inherited path first, then detailPath with
 * detailPaint over it.
 */
package app.icons;

import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Path;
import kotlin.jvm.internal.Intrinsics;
import app.ui.shape.PathBuilder;
import app.ui.shape.PathDrawable;

public final class GearSettingsIcon extends PathDrawable {
    private final Paint detailPaint;
    private final PathBuilder detailPath;

    public GearSettingsIcon() {
        getPathBuilder().moveTo(28.5f, 31.5f);
        IconPaths pathPainter = IconPaths.INSTANCE;
        pathPainter.drawGlyph284(getPathBuilder());
        pathPainter.drawGlyph390(getPathBuilder());
        pathPainter.drawGlyph102(getPathBuilder());
        pathPainter.drawGlyph448(getPathBuilder());
        pathPainter.drawGlyph286(getPathBuilder());
        pathPainter.drawGlyph374(getPathBuilder());
        pathPainter.drawGlyph139(getPathBuilder());
        pathPainter.drawGlyph318(getPathBuilder());
        pathPainter.drawGlyph198(getPathBuilder());
        pathPainter.drawGlyph035(getPathBuilder());
        // The arc's endpoints are 15 apart, exactly twice its 7.5 radius, so it sweeps exactly
        // half a circle.
        getPathBuilder().rArcTo(7.5f, 7.5f, 0.0f, true, false, -15.0f, 0.0f);
        pathPainter.drawGlyph407(getPathBuilder());
        getPathBuilder().closeContour();
        getPathBuilder().rMoveTo(-1.5f, 3.0f);
        pathPainter.drawGlyph286(getPathBuilder());
        pathPainter.drawGlyph102(getPathBuilder());
        pathPainter.drawGlyph284(getPathBuilder());
        pathPainter.drawGlyph139(getPathBuilder());
        getPathBuilder().closeContour();
        getPathBuilder().rMoveTo(4.5f, -3.0f);
        pathPainter.drawGlyph035(getPathBuilder());
        // The endpoints are 9 apart with radius 4.5, which is again a full diameter. This half
        // circle uses the opposite sweep flag from the earlier 7.5-radius one.
        getPathBuilder().rArcTo(4.5f, 4.5f, 0.0f, true, true, 9.0f, 0.0f);
        pathPainter.drawGlyph407(getPathBuilder());
        pathPainter.drawGlyph433(getPathBuilder());
        getPathBuilder().setFillType(Path.FillType.WINDING);
        getPaints().add(getPaint());

        detailPaint = new Paint();
        detailPath = new PathBuilder();

        detailPath.moveTo(9.0f, 34.84f);
        // The outline mirrors across x=36: 9 pairs with 63, 29.98 with 42.02, 34.95 with 37.05,
        // and 12.22 with 59.79. Keeping those pairs equal keeps the two halves matched.
        detailPath.cubicTo(9.0f, 55.16f, 29.98f, 66.2f, 34.95f, 68.52f);
        detailPath.rCubicTo(0.68f, 0.32f, 1.42f, 0.32f, 2.1f, 0.0f);
        detailPath.cubicTo(42.02f, 66.2f, 63.0f, 55.16f, 63.0f, 34.84f);
        detailPath.verticalLineTo(16.65f);
        detailPath.rCubicTo(0.0f, -1.73f, -1.5f, -3.13f, -3.21f, -3.28f);
        detailPath.rCubicTo(-4.35f, -0.36f, -12.61f, -2.2f, -21.8f, -10.05f);
        // At the top, near y=3.32, a 3.06-radius arc moves 3.97 left to round the peak between the
        // two long diagonal curves.
        detailPath.rArcTo(3.06f, 3.06f, 0.0f, false, false, -3.97f, 0.0f);
        detailPath.rCubicTo(-9.2f, 7.86f, -17.46f, 9.69f, -21.8f, 10.05f);
        detailPath.cubicTo(10.5f, 13.52f, 9.0f, 14.92f, 9.0f, 16.65f);
        pathPainter.drawGlyph336(detailPath);
        detailPath.closeContour();

        // This outline sits 3 units inside the first, with sides at x=12 and x=60 where the first
        // has 9 and 63. The first runs left, bottom, right, top, while this one runs top, right,
        // bottom, left. Because their directions are opposite, non-zero winding leaves this inner
        // area unfilled, producing a 3-unit band.
        detailPath.moveTo(35.97f, 5.6f);
        detailPath.horizontalLineTo(36.04f);
        detailPath.rCubicTo(9.73f, 8.32f, 18.62f, 10.35f, 23.5f, 10.76f);
        detailPath.rCubicTo(0.13f, 0.01f, 0.28f, 0.08f, 0.39f, 0.19f);
        detailPath.rLineTo(0.08f, 0.1f);
        pathPainter.drawGlyph336(detailPath);
        detailPath.rCubicTo(0.0f, 9.03f, -4.65f, 16.14f, -10.18f, 21.4f);
        detailPath.arcTo(55.52f, 55.52f, 0.0f, false, true, 36.0f, 65.7f);
        detailPath.rArcTo(55.52f, 55.52f, 0.0f, false, true, -13.82f, -9.44f);
        detailPath.cubicTo(16.65f, 50.99f, 12.0f, 43.88f, 12.0f, 34.84f);
        detailPath.verticalLineTo(16.66f);
        detailPath.rArcTo(0.3f, 0.3f, 0.0f, false, true, 0.08f, -0.11f);
        detailPath.rCubicTo(0.11f, -0.1f, 0.26f, -0.18f, 0.39f, -0.19f);
        detailPath.rCubicTo(4.88f, -0.41f, 13.77f, -2.44f, 23.5f, -10.76f);
        detailPath.closeContour();

        // A third subpath at (60,16.67), built entirely by drawGlyph156.
        detailPath.moveTo(60.0f, 16.67f);
        pathPainter.drawGlyph156(detailPath);
        detailPath.closeContour();

        detailPath.setFillType(Path.FillType.WINDING);
        getPaints().add(detailPaint);
    }

    @Override
    protected void drawContent(Canvas canvas) {
        Intrinsics.checkNotNullParameter(canvas, "canvas");
        // 72 matches a layout whose coordinates reach y=68.52.
        drawScaledUniform(canvas, 72.0f);
        canvas.drawPath(getPathBuilder().getPath(), getPaint());
        // Drawn after the inherited path, so detailPath covers it where they overlap.
        canvas.drawPath(detailPath.getPath(), detailPaint);
    }
}
