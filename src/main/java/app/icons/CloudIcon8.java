/*
 * Builds a single WINDING-filled path from three contours and fills it with the inherited paint.
 * The first is a curved outline made of arcs and cubics. The other two start at y = 33.68 and are
 * made of straight horizontal and vertical runs joined by shared glyph pieces. Everything is
 * assembled in the constructor, and drawContent only scales to 48 units and fills.
 */
package app.icons;

import android.graphics.Canvas;
import android.graphics.Path;
import app.ui.shape.PathDrawable;

public final class CloudIcon8 extends PathDrawable {

    public CloudIcon8() {
        // First contour: a 10.1-radius arc up-right from (13.43, 34.05), then a 6.29-unit vertical
        // run.
        getPathBuilder().moveTo(13.43f, 34.05f);
        getPathBuilder().rArcTo(10.1f, 10.1f, 0f, false, false, 7.67f, -3.42f);
        getPathBuilder().rVerticalLineTo(-6.29f);
        IconPaths.INSTANCE.drawGlyph255(getPathBuilder());
        getPathBuilder().rHorizontalLineTo(-6.85f);
        IconPaths.INSTANCE.drawGlyph174(getPathBuilder());
        getPathBuilder().rVerticalLineTo(0.88f);
        IconPaths.INSTANCE.drawGlyph408(getPathBuilder());
        getPathBuilder().rHorizontalLineTo(4.6f);
        getPathBuilder().rVerticalLineTo(3.2f);
        getPathBuilder().rArcTo(6.7f, 6.7f, 0f, false, true, -4.42f, 1.69f);
        // The next two cubics go (-6.44, -7.07) and then (+6.44, -7.18), so the pen comes back to
        // its original x about 14.25 units higher.
        getPathBuilder().rCubicTo(-3.7f, 0f, -6.44f, -3.18f, -6.44f, -7.07f);
        getPathBuilder().rCubicTo(0f, -3.95f, 2.74f, -7.18f, 6.44f, -7.18f);
        getPathBuilder().rArcTo(6.0f, 6.0f, 0f, false, true, 4.26f, 1.8f);
        getPathBuilder().rCubicTo(0.36f, 0.37f, 0.92f, 0.5f, 1.37f, 0.24f);
        getPathBuilder().rLineTo(0.93f, -0.54f);
        getPathBuilder().rCubicTo(0.5f, -0.3f, 0.66f, -0.96f, 0.27f, -1.4f);
        getPathBuilder().rArcTo(8.7f, 8.7f, 0f, false, false, -6.83f, -3f);
        // Mirror pair again: the cubics move -9.8 and then +9.8 in x, finishing 20.08 units lower
        // in y, where closeContour joins the start.
        getPathBuilder().rCubicTo(-5.43f, 0f, -9.8f, 4.2f, -9.8f, 10.08f);
        getPathBuilder().rCubicTo(0f, 6.17f, 4.37f, 10f, 9.8f, 10f);
        getPathBuilder().closeContour();

        getPathBuilder().moveTo(26.79f, 33.68f);
        IconPaths.INSTANCE.drawGlyph275(getPathBuilder());
        getPathBuilder().verticalLineTo(15.26f);
        IconPaths.INSTANCE.drawGlyph255(getPathBuilder());
        IconPaths.INSTANCE.drawGlyph369(getPathBuilder());
        IconPaths.INSTANCE.drawCloudIconGlyph(getPathBuilder());

        // Each +8.33 run is later undone by a -8.33 run, so the vertical strokes in this contour
        // stay aligned at x = 34.03.
        getPathBuilder().moveTo(34.03f, 33.68f);
        IconPaths.INSTANCE.drawGlyph275(getPathBuilder());
        getPathBuilder().rVerticalLineTo(-7.4f);
        getPathBuilder().rHorizontalLineTo(8.33f);
        IconPaths.INSTANCE.drawGlyph275(getPathBuilder());
        getPathBuilder().rVerticalLineTo(-0.9f);
        IconPaths.INSTANCE.drawGlyph255(getPathBuilder());
        getPathBuilder().rHorizontalLineTo(-8.33f);
        getPathBuilder().rVerticalLineTo(-5.24f);
        getPathBuilder().rHorizontalLineTo(8.52f);
        IconPaths.INSTANCE.drawGlyph275(getPathBuilder());
        getPathBuilder().rVerticalLineTo(-0.88f);
        IconPaths.INSTANCE.drawGlyph255(getPathBuilder());
        // This run is -10.8 rather than -8.52, so it returns past the upper +8.52 run before the
        // glyph finishes the contour.
        getPathBuilder().rHorizontalLineTo(-10.8f);
        IconPaths.INSTANCE.drawCloudIconGlyph(getPathBuilder());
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
