/*
 * Builds two groups of subpaths, mostly from shared IconPaths segments, and fills them under
 * WINDING with the base paint at a 48-unit size.
 */
package app.icons;

import android.graphics.Canvas;
import android.graphics.Path;
import app.ui.shape.PathDrawable;
import kotlin.jvm.internal.Intrinsics;

public final class HomeIcon extends PathDrawable {
    public HomeIcon() {
        getPathBuilder().moveTo(24.0f, 3.9f);
        IconPaths icons = IconPaths.INSTANCE;
        icons.drawGlyph260(getPathBuilder());
        icons.drawGlyph266(getPathBuilder());
        icons.drawGlyph022(getPathBuilder());
        icons.drawGlyph302(getPathBuilder());
        icons.drawGlyph132(getPathBuilder());
        // The absolute x=28 fixes this edge no matter where the preceding shared segments ended.
        getPathBuilder().horizontalLineTo(28.0f);
        icons.drawGlyph181(getPathBuilder());
        getPathBuilder().closeContour();
        // The offset is taken from the closed first contour. If closing returns the current point
        // to 24,3.9, as Android's Path does, this subpath starts at 10,15.9.
        getPathBuilder().rMoveTo(-14.0f, 12.0f);
        icons.drawGlyph346(getPathBuilder());
        // The 12.06 step and the radius-7.98 arc repeat ChartIcon2's sequence after the same
        // glyph346. Here they are fully relative, so they move with the new start.
        getPathBuilder().rLineTo(12.06f, 0.07f);
        getPathBuilder().rArcTo(7.98f, 7.98f, 0.0f, false, false, 7.94f, -8.0f);
        icons.drawGlyph184(getPathBuilder());
        icons.drawGlyph059(getPathBuilder());
        icons.drawGlyph216(getPathBuilder());
        icons.drawGlyph435(getPathBuilder());
        icons.drawGlyph366(getPathBuilder());
        icons.drawGlyph435(getPathBuilder());
        getPathBuilder().setFillType(Path.FillType.WINDING);
        getPaints().add(getPaint());
    }

    @Override
    protected void drawContent(Canvas canvas) {
        Intrinsics.checkNotNullParameter(canvas, "canvas");
        drawScaledUniform(canvas, 48.0f);
        canvas.drawPath(getPathBuilder().getPath(), getPaint());
    }
}
