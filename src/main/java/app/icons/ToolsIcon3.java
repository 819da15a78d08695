/*
 * Builds one WINDING path from four contours: a 10-radius circle, a curved body shape below it,
 * and two chevron-ended contours whose tips point in opposite directions. The chevrons are made of
 * 5.3-unit diagonals and shared glyph pieces. The constructor assembles the path once, and
 * drawContent scales to 48 units and fills it with the inherited paint.
 */
package app.icons;

import android.graphics.Canvas;
import android.graphics.Path;
import app.ui.shape.PathDrawable;

public final class ToolsIcon3 extends PathDrawable {

    public ToolsIcon3() {
        // Starts at x = 9 (6.5 + 2.5). Two 10-radius half arcs across 20 units close a circle
        // centred at (19, 14).
        getPathBuilder().moveTo(6.5f + 2.5f, 14f);
        getPathBuilder().rArcTo(10f, 10f, 0f, true, true, 20f, 0f);
        getPathBuilder().rArcTo(10f, 10f, 0f, false, true, -20f, 0f);
        getPathBuilder().closeContour();

        getPathBuilder().moveTo(2f, 41.44f);
        // The body rises from (2, 41.44) to (19, 27), then 5 units right and 0.6 down.
        getPathBuilder().cubicTo(2f, 34.92f, 8.06f, 27f, 19f, 27f);
        getPathBuilder().rCubicTo(1.8f, 0f, 3.47f, 0.21f, 5f, 0.6f);
        getPathBuilder().rVerticalLineTo(3.05f);
        getPathBuilder().rArcTo(4f, 4f, 0f, false, false, 1.93f, 3.43f);
        getPathBuilder().lineTo(23f, 37f);
        getPathBuilder().rArcTo(5.65f, 5.65f, 0f, false, false, 0f, 8f);
        IconPaths.INSTANCE.drawGlyph109(getPathBuilder());
        IconPaths.INSTANCE.drawGlyph309(getPathBuilder());
        getPathBuilder().rCubicTo(-7f, 0f, -9f, 0f, -9f, -3.56f);
        getPathBuilder().closeContour();

        // The tip runs 5.3 units diagonally in, is rounded by a cubic spanning 2.33 units, and
        // runs 5.3 back, so it points right.
        getPathBuilder().moveTo(41.5f, 30.65f);
        getPathBuilder().horizontalLineTo(29f);
        IconPaths.INSTANCE.drawGlyph021(getPathBuilder());
        getPathBuilder().rVerticalLineTo(-1.3f);
        IconPaths.INSTANCE.drawGlyph442(getPathBuilder());
        getPathBuilder().rHorizontalLineTo(12.5f);
        getPathBuilder().rLineTo(-2.86f, -2.48f);
        getPathBuilder().rArcTo(1f, 1f, 0f, false, true, -0.05f, -1.46f);
        IconPaths.INSTANCE.drawGlyph283(getPathBuilder());
        IconPaths.INSTANCE.drawGlyph421(getPathBuilder());
        getPathBuilder().rLineTo(5.3f, 5.3f);
        getPathBuilder().rCubicTo(0.64f, 0.64f, 0.64f, 1.68f, 0f, 2.33f);
        getPathBuilder().rLineTo(-5.3f, 5.29f);
        IconPaths.INSTANCE.drawGlyph013(getPathBuilder());
        IconPaths.INSTANCE.drawGlyph393(getPathBuilder());
        getPathBuilder().rArcTo(1f, 1f, 0f, false, true, 0.05f, -1.46f);
        getPathBuilder().rLineTo(2.86f, -2.48f);
        getPathBuilder().closeContour();

        // This contour mirrors the previous one. A 1.65-radius arc spans the same 2.33 units, but
        // the 5.3 diagonals head right from it, so its tip points left.
        getPathBuilder().moveTo(30.5f, 39.35f);
        IconPaths.INSTANCE.drawToolsIconGlyph(getPathBuilder());
        IconPaths.INSTANCE.drawGlyph416(getPathBuilder());
        getPathBuilder().rVerticalLineTo(1.3f);
        IconPaths.INSTANCE.drawGlyph463(getPathBuilder());
        getPathBuilder().horizontalLineTo(30.5f);
        getPathBuilder().rLineTo(2.86f, 2.48f);
        getPathBuilder().rArcTo(1f, 1f, 0f, false, true, 0.05f, 1.46f);
        IconPaths.INSTANCE.drawGlyph311(getPathBuilder());
        IconPaths.INSTANCE.drawGlyph013(getPathBuilder());
        IconPaths.INSTANCE.drawGlyph257(getPathBuilder());
        getPathBuilder().rArcTo(1.65f, 1.65f, 0f, false, true, 0f, -2.33f);
        getPathBuilder().rLineTo(5.3f, -5.29f);
        IconPaths.INSTANCE.drawGlyph421(getPathBuilder());
        IconPaths.INSTANCE.drawGlyph410(getPathBuilder());
        getPathBuilder().rArcTo(1f, 1f, 0f, false, true, -0.05f, 1.46f);
        getPathBuilder().rLineTo(-2.86f, 2.48f);
        getPathBuilder().closeContour();

        // WINDING fills the union of all four contours with one paint.
        getPathBuilder().setFillType(Path.FillType.WINDING);
        getPaints().add(getPaint());
    }

    @Override
    protected void drawContent(Canvas canvas) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(canvas, "canvas");
        drawScaledUniform(canvas, 48f);
        canvas.drawPath(getPathBuilder().getPath(), getPaint());
    }
}
