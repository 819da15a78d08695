/*
 * Builds three contours: an outer frame with corners of radius 7.5, an inner one with corners of
 * radius 4.5, and a notched third. All three are filled under WINDING with the base paint at a
 * 72-unit size. The coordinates are symmetric about x=36, the middle of that 72 space.
 */
package app.icons;

import android.graphics.Canvas;
import android.graphics.Path;
import app.ui.shape.PathDrawable;
import kotlin.jvm.internal.Intrinsics;

public final class LinkIcon5 extends PathDrawable {
    public LinkIcon5() {
        getPathBuilder().moveTo(6.0f, 39.08f);
        getPathBuilder().rArcTo(15.0f, 15.0f, 0.0f, false, true, 1.21f, -5.91f);
        getPathBuilder().rLineTo(9.7f, -22.62f);
        // The outer top edge runs along y=6 from 23.8 to 48.2, each 12.2 from x=36. The left and
        // right ends, 6 and 66, are also mirrored about 36.
        getPathBuilder().arcTo(7.5f, 7.5f, 0.0f, false, true, 23.8f, 6.0f);
        getPathBuilder().horizontalLineTo(48.2f);
        getPathBuilder().rCubicTo(3.0f, 0.0f, 5.7f, 1.79f, 6.9f, 4.55f);
        getPathBuilder().rLineTo(9.69f, 22.62f);
        getPathBuilder().rArcTo(15.0f, 15.0f, 0.0f, false, true, 1.21f, 5.9f);
        IconPaths icons = IconPaths.INSTANCE;
        icons.drawGlyph116(getPathBuilder());
        getPathBuilder().rArcTo(7.5f, 7.5f, 0.0f, false, true, -7.5f, 7.5f);
        getPathBuilder().rHorizontalLineTo(-45.0f);
        getPathBuilder().arcTo(7.5f, 7.5f, 0.0f, false, true, 6.0f, 57.0f);
        icons.drawGlyph014(getPathBuilder());
        // This offset is taken from wherever glyph014 leaves the current point. The 57 equals the
        // gap from the outer left x=6 to the inner right x=63.
        getPathBuilder().rMoveTo(57.0f, 0.0f);
        getPathBuilder().rArcTo(12.0f, 12.0f, 0.0f, false, false, -0.1f, -1.58f);
        // The inner stops 47.62 and 24.38 sit 11.62 either side of 36. The 4.5 corner radii,
        // against 7.5 outside, leave a 3-unit wall, as the pairs 6 to 9 and 63 to 66 show.
        getPathBuilder().horizontalLineTo(47.62f);
        getPathBuilder().rArcTo(12.0f, 12.0f, 0.0f, false, true, -23.24f, 0.0f);
        getPathBuilder().horizontalLineTo(9.1f);
        getPathBuilder().rArcTo(12.0f, 12.0f, 0.0f, false, false, -0.1f, 1.58f);
        icons.drawGlyph116(getPathBuilder());
        getPathBuilder().rArcTo(4.5f, 4.5f, 0.0f, false, false, 4.5f, 4.5f);
        getPathBuilder().rHorizontalLineTo(45.0f);
        getPathBuilder().arcTo(4.5f, 4.5f, 0.0f, false, false, 63.0f, 57.0f);
        icons.drawGlyph014(getPathBuilder());
        getPathBuilder().rMoveTo(-0.9f, -4.58f);
        getPathBuilder().rLineTo(-0.07f, -0.15f);
        getPathBuilder().rLineTo(-9.7f, -22.62f);
        // The third contour runs along y=9, the inner top line, between 48.2 and 23.8.
        getPathBuilder().arcTo(4.5f, 4.5f, 0.0f, false, false, 48.2f, 9.0f);
        getPathBuilder().horizontalLineTo(23.8f);
        getPathBuilder().rArcTo(4.5f, 4.5f, 0.0f, false, false, -4.13f, 2.73f);
        getPathBuilder().rLineTo(-9.7f, 22.62f);
        getPathBuilder().rLineTo(-0.06f, 0.15f);
        icons.drawGlyph165(getPathBuilder());
        getPathBuilder().rCubicTo(0.74f, 0.0f, 1.38f, 0.55f, 1.48f, 1.29f);
        // A radius-9 arc across 17.82 units cuts a near-semicircular notch between the two
        // glyph165 segments.
        getPathBuilder().rArcTo(9.0f, 9.0f, 0.0f, false, false, 17.82f, 0.0f);
        getPathBuilder().rArcTo(1.5f, 1.5f, 0.0f, false, true, 1.48f, -1.29f);
        icons.drawGlyph165(getPathBuilder());
        getPathBuilder().closeContour();
        getPathBuilder().setFillType(Path.FillType.WINDING);
        getPaints().add(getPaint());
    }

    @Override
    protected void drawContent(Canvas canvas) {
        Intrinsics.checkNotNullParameter(canvas, "canvas");
        // 72 covers the widest coordinate reached, x=66. Most icons here use 48.
        drawScaledUniform(canvas, 72.0f);
        canvas.drawPath(getPathBuilder().getPath(), getPaint());
    }
}
