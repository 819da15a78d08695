/*
 * Builds one filled outline from absolute moves, relative segments and many shared glyph pieces,
 * then draws it with the inherited paint. All geometry is laid down once in the constructor, so
 * drawContent only applies the 48-unit scaling and fills the finished path. The contours use
 * WINDING fill, so overlapping parts combine according to their drawing direction.
 */
package app.icons;

import android.graphics.Canvas;
import android.graphics.Path;
import app.ui.shape.PathDrawable;

public final class BookmarkIcon5 extends PathDrawable {

    public BookmarkIcon5() {
        getPathBuilder().moveTo(16f, 4f);
        IconPaths.INSTANCE.drawGlyph287(getPathBuilder());
        getPathBuilder().rArcTo(9f, 9f, 0f, false, true, 9f, 9f);
        IconPaths.INSTANCE.drawGlyph090(getPathBuilder());
        IconPaths.INSTANCE.drawGlyph267(getPathBuilder());
        IconPaths.INSTANCE.drawGlyph231(getPathBuilder());
        IconPaths.INSTANCE.drawGlyph224(getPathBuilder());
        getPathBuilder().verticalLineTo(5f);
        IconPaths.INSTANCE.drawGlyph210(getPathBuilder());
        // Shifts the pen by (-4, 8), written as (-2 × 2, 4 × 2), before the next glyph segments.
        getPathBuilder().rMoveTo(-2f * 2f, 4f * 2f);
        IconPaths.INSTANCE.drawGlyph375(getPathBuilder());
        IconPaths.INSTANCE.drawGlyph093(getPathBuilder());

        getPathBuilder().rArcTo(2f, 2f, 0f, false, false, 3.13f, 1.65f);
        // Two equal 10.37-unit runs, first 7.1 up and then 7.1 down, return to the starting height
        // 20.74 units to the right, forming a symmetric peak.
        getPathBuilder().rLineTo(10.37f, -7.1f);
        getPathBuilder().rLineTo(10.37f, 7.1f);
        getPathBuilder().arcTo(2f, 2f, 0f, false, false, 34f, 42f);
        IconPaths.INSTANCE.drawGlyph070(getPathBuilder());

        IconPaths.INSTANCE.drawGlyph193(getPathBuilder());
        IconPaths.INSTANCE.drawGlyph130(getPathBuilder());
        getPathBuilder().rMoveTo(-1f, 5f);
        IconPaths.INSTANCE.drawGlyph442(getPathBuilder());
        IconPaths.INSTANCE.drawGlyph287(getPathBuilder());

        IconPaths.INSTANCE.drawGlyph416(getPathBuilder());
        // Runs 21.2 units down, then angles back up-left by (-8.37, -5.73) into a small 2-radius
        // arc before heading to (11, 38.21).
        getPathBuilder().rVerticalLineTo(21.2f);
        getPathBuilder().rLineTo(-8.37f, -5.73f);
        getPathBuilder().rArcTo(2f, 2f, 0f, false, false, -2.26f, 0f);
        getPathBuilder().lineTo(11f, 38.21f);
        IconPaths.INSTANCE.drawGlyph070(getPathBuilder());
        getPathBuilder().closeContour();

        getPathBuilder().setFillType(Path.FillType.WINDING);
        getPaints().add(getPaint());
    }

    @Override
    protected void drawContent(Canvas canvas) {
        // Throws on a null canvas, then scales and fills the single path.
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(canvas, "canvas");
        drawScaledUniform(canvas, 48f);
        canvas.drawPath(getPathBuilder().getPath(), getPaint());
    }
}
