/*
 * Builds a three-layer icon, each layer drawn with its own paint. The base is a rounded slanted
 * card filled with a rotated and scaled radial gradient. A roughly circular solid disc comes next,
 * and a white curved band is drawn on top. Paths and paints are all built once in the constructor
 * and added to the inherited paint list in draw order. drawContent scales to 48 units and then
 * paints the layers back to front.
 */
package app.icons;

import android.graphics.Canvas;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.RadialGradient;
import android.graphics.Shader;
import app.ui.shape.PathBuilder;
import app.ui.shape.PathDrawable;

public final class GlassDropIcon extends PathDrawable {

    private final Paint accentPaint;
    private final PathBuilder accentPath;
    private final Paint highlightPaint;
    private final PathBuilder highlightPath;

    public GlassDropIcon() {
        // Unit-radius gradient centred at (0, 0) with colour stops at 0 and 1. CLAMP extends the
        // end colour beyond radius 1.
        RadialGradient mainGradient = new RadialGradient(
                0f,
                0f,
                1f,
                new int[]{0xFF907CFF, 0xFF632BFF},
                new float[]{0f, 1f},
                Shader.TileMode.CLAMP
        );
        Matrix mainMatrix = new Matrix();
        // preScale after preRotate makes the local matrix rotate × scale, so gradient coordinates
        // are first stretched to 109.445 by 90.1103 and then turned 137.68 degrees about (39.66,
        // 3.62). Reversing the two calls would skew the ellipse instead.
        mainMatrix.preRotate(137.68f, 39.66f, 3.62f);
        mainMatrix.preScale(109.445f, 90.1103f);
        mainGradient.setLocalMatrix(mainMatrix);

        // The card outline uses arcs of about 6.9 radius for the corners and cubics for the long
        // sides, and ends with an explicit lineTo back to (2.52, 16.43).
        getPathBuilder().moveTo(2.52f, 16.43f);
        getPathBuilder().rArcTo(6.9f, 6.9f, 0f, false, true, 4.15f, -8.87f);
        getPathBuilder().rLineTo(17.51f, -4.14f);
        getPathBuilder().rCubicTo(3.6f, -1.3f, 7.6f, 0.54f, 8.92f, 4.12f);
        getPathBuilder().rLineTo(6.1f, 24.38f);
        getPathBuilder().rCubicTo(1.31f, 3.59f, -1.74f, 7.56f, -5.35f, 8.87f);
        getPathBuilder().rLineTo(-16.46f, 3.99f);
        getPathBuilder().rArcTo(6.97f, 6.97f, 0f, false, true, -8.92f, -4.12f);
        getPathBuilder().lineTo(2.52f, 16.43f);
        getPathBuilder().closeContour();

        getPathBuilder().setFillType(Path.FillType.WINDING);
        getPaint().setStyle(Paint.Style.FILL);
        getPaint().setShader(mainGradient);
        getPaints().add(getPaint());

        accentPaint = new Paint();
        accentPath = new PathBuilder();
        // Four 16.73-radius arcs step through (46, 26.48), (29.3, 43.24), (12.45, 26.64) and
        // (29.15, 9.88). The horizontal span of 33.55 is close to 2 × 16.73, so the shape is
        // almost a circle.
        accentPath.moveTo(46.0f, 26.48f);
        accentPath.rArcTo(16.73f, 16.73f, 0f, false, true, -16.7f, 16.76f);
        accentPath.rArcTo(16.73f, 16.73f, 0f, false, true, -16.85f, -16.6f);
        accentPath.rArcTo(16.73f, 16.73f, 0f, false, true, 16.7f, -16.76f);
        accentPath.arcTo(16.73f, 16.73f, 0f, false, true, 46.0f, 26.48f);
        accentPath.closeContour();
        accentPath.setFillType(Path.FillType.EVEN_ODD);
        accentPaint.setStyle(Paint.Style.FILL);
        accentPaint.setColor(0xFFAB8FFE);
        getPaints().add(accentPaint);

        highlightPaint = new Paint();
        highlightPath = new PathBuilder();
        // The band is drawn as an inner pass (arcs of radius about 3.2) and an outer pass (radius
        // 7.4 and 7.33). The same glyph call after each pass keeps both ends alike.
        highlightPath.moveTo(25.37f, 25.04f);
        highlightPath.rCubicTo(0.43f, 0.17f, 0.65f, 0.66f, 0.48f, 1.09f);
        highlightPath.rLineTo(-0.32f, 0.81f);
        highlightPath.rArcTo(3.17f, 3.17f, 0f, false, false, 1.81f, 4.11f);
        highlightPath.rArcTo(3.2f, 3.2f, 0f, false, false, 4.14f, -1.8f);
        highlightPath.rLineTo(0.32f, -0.82f);
        IconPaths.INSTANCE.drawGlassDropGlyph(highlightPath);
        highlightPath.rCubicTo(0.43f, 0.17f, 0.65f, 0.66f, 0.48f, 1.1f);
        highlightPath.rLineTo(-0.32f, 0.8f);
        highlightPath.rArcTo(7.4f, 7.4f, 0f, false, true, -9.57f, 4.18f);
        highlightPath.rArcTo(7.33f, 7.33f, 0f, false, true, -4.2f, -9.52f);
        highlightPath.rLineTo(0.32f, -0.81f);
        IconPaths.INSTANCE.drawGlassDropGlyph(highlightPath);
        highlightPath.closeContour();
        highlightPath.setFillType(Path.FillType.EVEN_ODD);
        highlightPaint.setStyle(Paint.Style.FILL);
        // -1 as an ARGB int is 0xFFFFFFFF, which is opaque white.
        highlightPaint.setColor(-1);
        getPaints().add(highlightPaint);
    }

    @Override
    protected void drawContent(Canvas canvas) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(canvas, "canvas");
        // Drawn in this order so the disc covers the gradient card and the white band covers both.
        drawScaledUniform(canvas, 48f);
        canvas.drawPath(getPathBuilder().getPath(), getPaint());
        canvas.drawPath(accentPath.getPath(), accentPaint);
        canvas.drawPath(highlightPath.getPath(), highlightPaint);
    }
}
