/*
 * Draws one non-zero filled path on the 48-unit grid with the inherited paint. The first contour
 * is an outer outline whose corners are set by absolute cubic endpoints at (44, 28), (36, 4), (12,
 * 12), (4, 20), (12, 44) and (36, 36). It is mixed with IconPaths calls. Further contours follow
 * from relative moves, so each depends on where the previous one left the current point. The last
 * contour is a small triangle with rounded corners that points right.
 */
package app.icons;

import android.graphics.Canvas;
import android.graphics.Path;
import app.ui.shape.PathDrawable;
import kotlin.jvm.internal.Intrinsics;

public final class SettingsIcon2 extends PathDrawable {
    public SettingsIcon2() {
        getPathBuilder().moveTo(36.0f, 36.0f);
        IconPaths.INSTANCE.drawGlyphR(getPathBuilder());
        // Each absolute cubicTo ends on a fixed corner point, so the relative IconPaths steps
        // between them cannot drift the overall outline.
        getPathBuilder().cubicTo(44.0f, 32.2f, 44.0f, 30.8f, 44.0f, 28.0f);
        IconPaths.INSTANCE.drawGlyph062(getPathBuilder());
        IconPaths.INSTANCE.drawGlyph082(getPathBuilder());
        getPathBuilder().cubicTo(40.2f, 4.0f, 38.8f, 4.0f, 36.0f, 4.0f);
        IconPaths.INSTANCE.drawGlyph279(getPathBuilder());
        IconPaths.INSTANCE.drawGlyph255(getPathBuilder());
        getPathBuilder().cubicTo(12.0f, 7.8f, 12.0f, 9.2f, 12.0f, 12.0f);
        IconPaths.INSTANCE.drawGlyph255(getPathBuilder());
        getPathBuilder().cubicTo(4.0f, 15.8f, 4.0f, 17.2f, 4.0f, 20.0f);
        IconPaths.INSTANCE.drawGlyph080(getPathBuilder());
        // These two steps round the lower-left corner: a short curve, then a radius-5 arc of 2.19
        // by 2.18 before the absolute curve to (12, 44).
        getPathBuilder().rCubicTo(0.0f, 2.8f, 0.0f, 4.2f, 0.54f, 5.27f);
        getPathBuilder().rArcTo(5.0f, 5.0f, 0.0f, false, false, 2.19f, 2.18f);
        getPathBuilder().cubicTo(7.8f, 44.0f, 9.2f, 44.0f, 12.0f, 44.0f);
        IconPaths.INSTANCE.drawGlyph283(getPathBuilder());
        IconPaths.INSTANCE.drawGlyphR(getPathBuilder());
        getPathBuilder().cubicTo(36.0f, 40.2f, 36.0f, 38.8f, 36.0f, 36.0f);
        getPathBuilder().closeContour();
        // After closeContour the current point is (36, 36), so this moves to (36, 8).
        getPathBuilder().rMoveTo(0.0f, -28.0f);
        // These five small steps round the corner from (36, 8) to (40, 12): x rises
        // 2.96+0.53+0.38+0.08+0.05 = 3.97, about 4, and y mirrors it.
        getPathBuilder().rCubicTo(1.47f, 0.0f, 2.33f, 0.0f, 2.96f, 0.05f);
        getPathBuilder().rCubicTo(0.32f, 0.03f, 0.47f, 0.06f, 0.53f, 0.08f);
        getPathBuilder().rArcTo(1.0f, 1.0f, 0.0f, false, true, 0.38f, 0.38f);
        getPathBuilder().rCubicTo(0.02f, 0.06f, 0.05f, 0.21f, 0.08f, 0.53f);
        getPathBuilder().rCubicTo(0.05f, 0.63f, 0.05f, 1.5f, 0.05f, 2.96f);
        IconPaths.INSTANCE.drawGlyph080(getPathBuilder());
        getPathBuilder().rCubicTo(0.0f, 1.47f, 0.0f, 2.33f, -0.05f, 2.96f);
        getPathBuilder().rCubicTo(-0.03f, 0.32f, -0.06f, 0.47f, -0.08f, 0.53f);
        getPathBuilder().rArcTo(1.0f, 1.0f, 0.0f, false, true, -0.38f, 0.38f);
        getPathBuilder().rCubicTo(-0.06f, 0.02f, -0.21f, 0.05f, -0.53f, 0.08f);
        getPathBuilder().rCubicTo(-0.63f, 0.05f, -1.5f, 0.05f, -2.96f, 0.05f);
        // Absolute y of 20 ends this edge on a fixed line, whatever the relative curves before it
        // added up to.
        getPathBuilder().verticalLineTo(20.0f);
        IconPaths.INSTANCE.drawGlyph082(getPathBuilder());
        getPathBuilder().cubicTo(32.2f, 12.0f, 30.8f, 12.0f, 28.0f, 12.0f);
        IconPaths.INSTANCE.drawGlyph272(getPathBuilder());
        getPathBuilder().rCubicTo(0.0f, -1.47f, 0.0f, -2.33f, 0.05f, -2.96f);
        getPathBuilder().rCubicTo(0.03f, -0.32f, 0.06f, -0.47f, 0.08f, -0.53f);
        getPathBuilder().rArcTo(1.0f, 1.0f, 0.0f, false, true, 0.38f, -0.38f);
        getPathBuilder().rCubicTo(0.06f, -0.02f, 0.21f, -0.05f, 0.53f, -0.08f);
        // Ends on the absolute point (20, 8), the last rounded corner of this inner contour.
        getPathBuilder().cubicTo(17.67f, 8.0f, 18.54f, 8.0f, 20.0f, 8.0f);
        IconPaths.INSTANCE.drawGlyph344(getPathBuilder());
        getPathBuilder().rMoveTo(-19.87f, 0.49f);
        getPathBuilder().closeContour();
        getPathBuilder().rMoveTo(0.36f, -0.36f);
        getPathBuilder().closeContour();
        getPathBuilder().rMoveTo(-1.83f, 13.6f);
        getPathBuilder().rArcTo(0.9f, 0.9f, 0.0f, false, true, 1.39f, -0.77f);
        getPathBuilder().rLineTo(10.03f, 6.46f);
        getPathBuilder().rArcTo(0.9f, 0.9f, 0.0f, false, true, 0.0f, 1.51f);
        getPathBuilder().rLineTo(-10.03f, 6.45f);
        getPathBuilder().rArcTo(0.9f, 0.9f, 0.0f, false, true, -1.39f, -0.76f);
        getPathBuilder().rVerticalLineTo(-12.9f);
        getPathBuilder().closeContour();
        // Under WINDING fill, an inner contour is left empty only if it winds opposite to the
        // contour around it.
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
