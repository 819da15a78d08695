/*
 * Draws two layers at a uniform size of 72. The primary path places one shared IconPaths segment
 * twice and is filled with the inherited paint. The secondary path is a larger outline chained
 * from many shared segments and relative curves, and it is filled afterwards with paint7, which
 * keeps the Paint defaults. Both builders are completed once in the constructor.
 */
package app.icons;

import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Path;
import app.ui.shape.PathBuilder;
import app.ui.shape.PathDrawable;

public final class SunIcon2 extends PathDrawable {
    private final Paint paint7;
    private final PathBuilder secondaryPath;

    public SunIcon2() {
        getPathBuilder().moveTo(25.5f, 38.25f);
        // The same segment is placed at (25.5, 38.25) and again at (43.5, 38.25), at the same
        // height and 18 units apart.
        IconPaths.INSTANCE.drawGlyph136(getPathBuilder());
        getPathBuilder().moveTo(43.5f, 38.25f);
        IconPaths.INSTANCE.drawGlyph136(getPathBuilder());
        getPathBuilder().setFillType(Path.FillType.WINDING);
        getPaints().add(getPaint());
        paint7 = new Paint();
        secondaryPath = new PathBuilder();
        secondaryPath.moveTo(43.5f, 9.0f);
        // This large arc of radius 7.5 ends 9 left of and 7.35 below (43.5, 9), at (34.5, 16.35).
        // The 6.15 drop then reaches y 22.5.
        secondaryPath.rArcTo(7.5f, 7.5f, 0.0f, true, false, -9.0f, 7.35f);
        secondaryPath.rVerticalLineTo(6.15f);
        IconPaths.INSTANCE.drawGlyph354(secondaryPath);
        IconPaths.INSTANCE.drawGlyph003(secondaryPath);
        IconPaths.INSTANCE.drawGlyph081(secondaryPath);
        IconPaths.INSTANCE.drawGlyph044(secondaryPath);
        IconPaths.INSTANCE.drawGlyph311(secondaryPath);
        IconPaths.INSTANCE.drawGlyph386(secondaryPath);
        IconPaths.INSTANCE.drawGlyph188(secondaryPath);
        IconPaths.INSTANCE.drawGlyph131(secondaryPath);
        secondaryPath.rCubicTo(-1.6f, -0.82f, -3.7f, -0.82f, -7.9f, -0.82f);
        IconPaths.INSTANCE.drawGlyph354(secondaryPath);
        // This undoes the earlier 6.15 drop. The 7.5 arc after it rises 7.35, the same amount the
        // first arc fell.
        secondaryPath.rVerticalLineTo(-6.15f);
        secondaryPath.rArcTo(7.5f, 7.5f, 0.0f, false, false, 6.0f, -7.35f);
        secondaryPath.closeContour();
        IconPaths.INSTANCE.drawGlyph252(secondaryPath);
        IconPaths.INSTANCE.drawGlyph182(secondaryPath);
        // This starts the lower body 21 left of and 16.5 below the point left by the preceding
        // shared segments.
        secondaryPath.rMoveTo(-21.0f, 16.5f);
        IconPaths.INSTANCE.drawGlyph311(secondaryPath);
        // Corner pattern: the cubics move 4.68 and then 1.86 before a 4.5-radius arc. The same
        // 4.68 and 1.86 steps recur at the other corners, which keeps the corners alike.
        secondaryPath.rCubicTo(2.15f, 0.0f, 3.58f, 0.0f, 4.68f, 0.1f);
        secondaryPath.rCubicTo(1.07f, 0.08f, 1.55f, 0.23f, 1.86f, 0.39f);
        secondaryPath.rArcTo(4.5f, 4.5f, 0.0f, false, true, 1.97f, 1.97f);
        IconPaths.INSTANCE.drawGlyph061(secondaryPath);
        IconPaths.INSTANCE.drawGlyph081(secondaryPath);
        IconPaths.INSTANCE.drawGlyph322(secondaryPath);
        secondaryPath.rArcTo(4.93f, 4.93f, 0.0f, false, true, -0.39f, 1.86f);
        secondaryPath.rArcTo(4.5f, 4.5f, 0.0f, false, true, -1.97f, 1.97f);
        IconPaths.INSTANCE.drawGlyph147(secondaryPath);
        // This is a straight edge running 33 units to the left.
        secondaryPath.rHorizontalLineTo(-33.0f);
        IconPaths.INSTANCE.drawGlyph153(secondaryPath);
        secondaryPath.rCubicTo(-0.16f, -0.3f, -0.31f, -0.8f, -0.4f, -1.86f);
        secondaryPath.rCubicTo(-0.09f, -1.1f, -0.09f, -2.53f, -0.09f, -4.68f);
        IconPaths.INSTANCE.drawGlyph188(secondaryPath);
        secondaryPath.rCubicTo(0.0f, -2.15f, 0.0f, -3.58f, 0.1f, -4.68f);
        secondaryPath.rCubicTo(0.08f, -1.07f, 0.23f, -1.55f, 0.4f, -1.86f);
        secondaryPath.rArcTo(4.5f, 4.5f, 0.0f, false, true, 1.96f, -1.97f);
        IconPaths.INSTANCE.drawGlyph217(secondaryPath);
        secondaryPath.setFillType(Path.FillType.WINDING);
        getPaints().add(paint7);
    }

    @Override
    protected void drawContent(Canvas canvas) {
        drawScaledUniform(canvas, 72.0f);
        canvas.drawPath(getPathBuilder().getPath(), getPaint());
        // The paint7 layer is drawn last, over the two primary copies.
        canvas.drawPath(secondaryPath.getPath(), paint7);
    }
}
