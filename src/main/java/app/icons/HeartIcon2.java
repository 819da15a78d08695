/*
 * Builds one closed outline inline with two shared IconPaths segments and fills it with the base
 * paint at a 48-unit size. The absolute arcTo calls fix key points, so those points stay put
 * whatever the shared segments do.
 */
package app.icons;

import android.graphics.Canvas;
import android.graphics.Path;
import app.ui.shape.PathDrawable;
import kotlin.jvm.internal.Intrinsics;

public final class HeartIcon2 extends PathDrawable {
    public HeartIcon2() {
        getPathBuilder().moveTo(18.0f, 4.0f);
        getPathBuilder().rCubicTo(-3.1f, 0.0f, -5.6f, 0.9f, -7.5f, 2.44f);
        // With the first curve, this takes the outline from 18,4 to about 8.18,9.12. cubicTo then
        // lands on 8,10, the top of a 32-unit vertical edge that ends at 8,42.
        getPathBuilder().rArcTo(9.72f, 9.72f, 0.0f, false, false, -2.32f, 2.68f);
        getPathBuilder().cubicTo(8.05f, 9.4f, 8.0f, 9.7f, 8.0f, 10.0f);
        getPathBuilder().rVerticalLineTo(32.0f);
        IconPaths icons = IconPaths.INSTANCE;
        icons.drawGlyph457(getPathBuilder());
        getPathBuilder().rVerticalLineTo(-9.4f);
        getPathBuilder().rCubicTo(0.17f, -0.28f, 0.41f, -0.57f, 1.0f, -1.04f);
        // The absolute endpoint 18,30 re-anchors the contour after the relative steps that follow
        // glyph457.
        getPathBuilder().arcTo(7.73f, 7.73f, 0.0f, false, true, 18.0f, 30.0f);
        getPathBuilder().rCubicTo(1.1f, 0.0f, 1.71f, 0.15f, 2.75f, 0.56f);
        getPathBuilder().rLineTo(0.75f, 0.32f);
        getPathBuilder().rCubicTo(1.97f, 0.78f, 3.69f, 1.12f, 6.5f, 1.12f);
        // From 28,32 this curve reaches 40,20, moving 12 across and 12 up.
        getPathBuilder().rCubicTo(7.1f, 0.0f, 12.0f, -4.9f, 12.0f, -12.0f);
        icons.drawGlyph060(getPathBuilder());
        getPathBuilder().rCubicTo(0.0f, -3.1f, -2.9f, -6.0f, -6.0f, -6.0f);
        getPathBuilder().rCubicTo(-0.73f, 0.0f, -1.4f, 0.16f, -2.2f, 0.44f);
        getPathBuilder().rLineTo(-1.8f, 0.68f);
        getPathBuilder().rCubicTo(-1.48f, 0.6f, -2.59f, 0.88f, -4.0f, 0.88f);
        getPathBuilder().rCubicTo(-1.36f, 0.0f, -2.15f, -0.2f, -3.5f, -0.81f);
        getPathBuilder().rCubicTo(-0.29f, -0.13f, -0.5f, -0.2f, -0.63f, -0.25f);
        // Ending exactly on the moveTo point 18,4 gives the closing segment zero length.
        getPathBuilder().arcTo(8.77f, 8.77f, 0.0f, false, false, 18.0f, 4.0f);
        getPathBuilder().closeContour();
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
