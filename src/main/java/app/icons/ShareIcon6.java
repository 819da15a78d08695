/*
 * Builds a single WINDING path in a 72-unit design box and fills it with the inherited paint. The
 * main contour combines nested arcs centred near x = 36 with a long 45-degree bar. Smaller
 * contours add shorter arc bands and a final glyph piece. Tiny arcs of about 0.75 radius round
 * every band end.
 */
package app.icons;

import android.graphics.Canvas;
import android.graphics.Path;
import app.ui.shape.PathDrawable;

public final class ShareIcon6 extends PathDrawable {

    public ShareIcon6() {
        // The contour begins at (58.4, 60.53) and returns through the final rLineTo(49.94, 49.94),
        // which starts at (8.47, 10.59). That lands at (58.41, 60.53), so closeContour only
        // bridges rounding.
        getPathBuilder().moveTo(58.4f, 60.53f);
        getPathBuilder().rCubicTo(0.3f, 0.3f, 0.78f, 0.3f, 1.07f, 0f);
        IconPaths.INSTANCE.drawGlyph211(getPathBuilder());
        getPathBuilder().lineTo(48.89f, 46.77f);
        getPathBuilder().rLineTo(0.2f, -0.2f);
        getPathBuilder().rArcTo(0.73f, 0.73f, 0f, false, false, -0.03f, -1.05f);
        getPathBuilder().rArcTo(19.54f, 19.54f, 0f, false, false, -4.43f, -3.01f);
        getPathBuilder().lineTo(32.34f, 30.22f);
        // The arcs reaching (36, 15) and (36, 12) have radii of about 44.9 and 47.8, giving each
        // band a thickness of about 3 units. The inner band pairs radius 29.9 with 32.88 in the
        // same way.
        getPathBuilder().arcTo(29.9f, 29.9f, 0f, false, true, 56.38f, 38f);
        getPathBuilder().rCubicTo(0.3f, 0.28f, 0.78f, 0.28f, 1.07f, -0.02f);
        getPathBuilder().rLineTo(1.05f, -1.07f);
        getPathBuilder().rArcTo(0.74f, 0.74f, 0f, false, false, -0.02f, -1.06f);
        getPathBuilder().rArcTo(32.88f, 32.88f, 0f, false, false, -28.76f, -8.24f);
        getPathBuilder().rLineTo(-9.68f, -9.69f);
        getPathBuilder().arcTo(44.9f, 44.9f, 0f, false, true, 36f, 15f);
        getPathBuilder().rCubicTo(11.94f, 0f, 22.8f, 4.65f, 30.85f, 12.24f);
        getPathBuilder().rCubicTo(0.3f, 0.29f, 0.78f, 0.28f, 1.07f, -0.02f);
        getPathBuilder().rLineTo(1.04f, -1.07f);
        getPathBuilder().rArcTo(0.74f, 0.74f, 0f, false, false, -0.02f, -1.06f);
        getPathBuilder().arcTo(47.83f, 47.83f, 0f, false, false, 36f, 12f);
        getPathBuilder().rArcTo(47.86f, 47.86f, 0f, false, false, -18.28f, 3.6f);
        getPathBuilder().lineTo(10.6f, 8.47f);
        getPathBuilder().rArcTo(0.75f, 0.75f, 0f, false, false, -1.06f, 0f);
        getPathBuilder().lineTo(8.47f, 9.53f);
        getPathBuilder().rCubicTo(-0.3f, 0.3f, -0.3f, 0.77f, 0f, 1.06f);
        getPathBuilder().rLineTo(49.94f, 49.94f);
        getPathBuilder().closeContour();
        // A separate short band whose inner arc is 30.04 and outer arc 33.07, closed on its own
        // contour.
        getPathBuilder().moveTo(21.57f, 30.31f);
        getPathBuilder().rLineTo(2.26f, 2.26f);
        getPathBuilder().arcTo(30.04f, 30.04f, 0f, false, false, 15.61f, 38f);
        getPathBuilder().rArcTo(0.76f, 0.76f, 0f, false, true, -1.06f, -0.02f);
        getPathBuilder().rLineTo(-1.05f, -1.08f);
        getPathBuilder().rArcTo(0.74f, 0.74f, 0f, false, true, 0.02f, -1.05f);
        getPathBuilder().rArcTo(33.07f, 33.07f, 0f, false, true, 8.05f, -5.53f);
        getPathBuilder().closeContour();
        getPathBuilder().moveTo(10.55f, 19.3f);
        getPathBuilder().rLineTo(2.18f, 2.17f);
        getPathBuilder().rArcTo(45.17f, 45.17f, 0f, false, false, -7.58f, 5.77f);
        getPathBuilder().rArcTo(0.76f, 0.76f, 0f, false, true, -1.07f, -0.02f);
        getPathBuilder().rLineTo(-1.04f, -1.07f);
        getPathBuilder().rArcTo(0.74f, 0.74f, 0f, false, true, 0.01f, -1.06f);
        getPathBuilder().rArcTo(48.2f, 48.2f, 0f, false, true, 7.5f, -5.8f);
        getPathBuilder().closeContour();

        // The innermost band starts at (32.14, 40.88), with a 16.43-radius inner arc and a cubic
        // for its outer edge.
        getPathBuilder().moveTo(32.14f, 40.88f);
        getPathBuilder().rLineTo(2.66f, 2.66f);
        getPathBuilder().rArcTo(16.43f, 16.43f, 0f, false, false, -9.76f, 4.13f);
        getPathBuilder().rArcTo(0.78f, 0.78f, 0f, false, true, -1.07f, -0.03f);
        getPathBuilder().rLineTo(-1.05f, -1.07f);
        getPathBuilder().rArcTo(0.73f, 0.73f, 0f, false, true, 0.02f, -1.05f);
        getPathBuilder().rCubicTo(2.55f, -2.3f, 5.7f, -3.94f, 9.2f, -4.64f);
        getPathBuilder().closeContour();

        getPathBuilder().moveTo(40.5f, 60f);
        IconPaths.INSTANCE.drawGlyph182(getPathBuilder());
        getPathBuilder().setFillType(Path.FillType.WINDING);
        getPaints().add(getPaint());
    }

    @Override
    protected void drawContent(Canvas canvas) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(canvas, "canvas");
        // Scales from 72 units, not 48, because the coordinates reach about 60.5.
        drawScaledUniform(canvas, 72f);
        canvas.drawPath(getPathBuilder().getPath(), getPaint());
    }
}
