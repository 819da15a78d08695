/*
 * Builds a two-part icon on the 48-unit grid and draws it with two paints. The inherited builder
 * holds two closed contours with non-zero fill, each made of large radius-8 and radius-10 arcs
 * joined by short lines and IconPaths segments. strokePath is a thin diagonal bar drawn afterwards
 * with strokePaint. The paints list gets the inherited paint first and strokePaint second,
 * matching the drawing order.
 */
package app.icons;

import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Path;
import app.ui.shape.PathBuilder;
import app.ui.shape.PathDrawable;
import kotlin.jvm.internal.Intrinsics;

public final class LinkIcon2 extends PathDrawable {
    private final Paint strokePaint;
    private final PathBuilder strokePath;

    public LinkIcon2() {
        // The builder is still empty, so this relative move is taken from the origin and equals a
        // move to (14.45, 19.18).
        getPathBuilder().rMoveTo(14.45f, 19.18f);
        getPathBuilder().rLineTo(-5.3f, 5.3f);
        // An absolute large arc of radius 10 ends at (23.3, 38.64) however the earlier relative
        // steps land, which pins the shape in place.
        getPathBuilder().arcTo(10.0f, 10.0f, 0.0f, true, false, 23.3f, 38.64f);
        IconPaths.INSTANCE.drawGlyph045(getPathBuilder());
        IconPaths.INSTANCE.drawGlyph194(getPathBuilder());
        IconPaths.INSTANCE.drawGlyph015(getPathBuilder());
        getPathBuilder().rLineTo(-5.31f, 5.3f);
        getPathBuilder().arcTo(8.0f, 8.0f, 0.0f, true, true, 10.56f, 25.9f);
        IconPaths.INSTANCE.drawGlyph045(getPathBuilder());
        IconPaths.INSTANCE.drawGlyph200(getPathBuilder());
        IconPaths.INSTANCE.drawGlyph015(getPathBuilder());
        getPathBuilder().closeContour();
        // The second contour starts at an absolute point, so it does not depend on where the
        // IconPaths calls before it left the current point.
        getPathBuilder().moveTo(33.55f, 28.37f);
        // Arcs of radius 0.5 round off the small corners.
        getPathBuilder().rArcTo(0.5f, 0.5f, 0.0f, false, true, -0.71f, 0.0f);
        IconPaths.INSTANCE.drawGlyph200(getPathBuilder());
        getPathBuilder().rArcTo(0.5f, 0.5f, 0.0f, false, true, 0.0f, -0.71f);
        IconPaths.INSTANCE.drawGlyph445(getPathBuilder());
        // This radius-8 arc and the radius-10 arc below mirror the first contour's arcs on the
        // opposite side of the icon.
        getPathBuilder().rArcTo(8.0f, 8.0f, 0.0f, false, false, -11.32f, -11.32f);
        IconPaths.INSTANCE.drawGlyph218(getPathBuilder());
        IconPaths.INSTANCE.drawGlyph413(getPathBuilder());
        getPathBuilder().rLineTo(5.3f, -5.31f);
        getPathBuilder().rArcTo(10.0f, 10.0f, 0.0f, true, true, 14.15f, 14.14f);
        IconPaths.INSTANCE.drawGlyph218(getPathBuilder());
        getPathBuilder().closeContour();
        getPathBuilder().setFillType(Path.FillType.WINDING);
        getPaints().add(getPaint());
        strokePaint = new Paint();
        strokePath = new PathBuilder();
        // The bar starts at (17.99, 28.37). It is rounded by radius-0.5 arcs, runs 10.61 right and
        // 10.6 up, then comes back by the same offset to close.
        strokePath.moveTo(17.99f, 28.37f);
        strokePath.rArcTo(0.5f, 0.5f, 0.0f, false, false, 0.0f, 0.71f);
        IconPaths.INSTANCE.drawGlyph130(strokePath);
        strokePath.rCubicTo(0.2f, 0.2f, 0.52f, 0.2f, 0.71f, 0.0f);
        strokePath.rLineTo(10.61f, -10.6f);
        IconPaths.INSTANCE.drawGlyph328(strokePath);
        IconPaths.INSTANCE.drawGlyph194(strokePath);
        strokePath.rArcTo(0.5f, 0.5f, 0.0f, false, false, -0.71f, 0.0f);
        strokePath.rLineTo(-10.61f, 10.6f);
        strokePath.closeContour();
        strokePath.setFillType(Path.FillType.WINDING);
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
