/*
 * Stacks three filled layers on a 48-unit canvas: a plain circle, the same circle shaded by a
 * linear gradient, and a body shape with a ringed centre. Each layer has its own path and paint,
 * added to the inherited paint list in the order drawContent draws them. Later layers therefore
 * cover earlier ones.
 */
package app.icons;

import android.graphics.Canvas;
import android.graphics.LinearGradient;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.Shader;
import app.ui.shape.PathBuilder;
import app.ui.shape.PathDrawable;
import kotlin.jvm.internal.Intrinsics;

public final class SunIcon extends PathDrawable {
    private final Paint gradientPaint;
    private final PathBuilder gradientPath;

    private final Paint bodyPaint;
    private final PathBuilder bodyPath;

    public SunIcon() {
        // The gradient runs almost horizontally from x=-2.74 to 61.19, wider than the circle's 0
        // to 48. The circle therefore spans only about t=0.04 to 0.79: it passes the 0.65 stop but
        // never reaches the last colour, and CLAMP takes effect only beyond the line's ends.
        LinearGradient outerRingGradient = new LinearGradient(-2.74f, 6.33f, 61.19f, 7.88f, new int[] { -5832476, -114604, -25773 }, new float[] { 0.0f, 0.65f, 1.0f }, Shader.TileMode.CLAMP);
        // Centre 24,24 with radius 24 fills the whole 0 to 48 square passed to drawScaledUniform.
        getPathBuilder().addCircle(24.0f, 24.0f, 24.0f, Path.Direction.CW);
        getPaint().setStyle(Paint.Style.FILL);
        getPaint().setColor(-2500135);
        getPaints().add(getPaint());

        gradientPaint = new Paint();
        gradientPath = new PathBuilder();
        // This is the same circle as the base layer, so it covers that layer wherever the gradient
        // colours are opaque.
        gradientPath.addCircle(24.0f, 24.0f, 24.0f, Path.Direction.CW);
        gradientPaint.setStyle(Paint.Style.FILL);
        gradientPaint.setShader(outerRingGradient);
        getPaints().add(gradientPaint);

        bodyPaint = new Paint();
        bodyPath = new PathBuilder();
        // The body contour spans about x 10.3 to 37.7 and y 11 to 35.6, so both circles below lie
        // inside it.
        bodyPath.moveTo(30.13f, 12.84f);
        bodyPath.arcTo(4.32f, 4.32f, 0.0f, false, false, 27.4f, 11.0f);
        bodyPath.rArcTo(17.27f, 17.27f, 0.0f, false, false, -6.78f, 0.0f);
        bodyPath.rArcTo(4.32f, 4.32f, 0.0f, false, false, -2.74f, 1.84f);
        bodyPath.rLineTo(-0.58f, 0.87f);
        bodyPath.rCubicTo(-0.31f, 0.47f, -0.8f, 0.78f, -1.35f, 0.88f);
        bodyPath.rLineTo(-1.16f, 0.22f);
        bodyPath.rArcTo(5.2f, 5.2f, 0.0f, false, false, -4.21f, 4.3f);
        bodyPath.rLineTo(-0.26f, 1.64f);
        bodyPath.rCubicTo(-0.47f, 2.97f, -0.4f, 6.0f, 0.18f, 8.93f);
        bodyPath.rArcTo(7.6f, 7.6f, 0.0f, false, false, 5.37f, 5.83f);
        bodyPath.rLineTo(0.46f, 0.13f);
        bodyPath.rArcTo(27.96f, 27.96f, 0.0f, false, false, 15.36f, 0.0f);
        bodyPath.rLineTo(0.46f, -0.13f);
        bodyPath.rArcTo(7.6f, 7.6f, 0.0f, false, false, 5.37f, -5.83f);
        bodyPath.rCubicTo(0.59f, -2.94f, 0.65f, -5.96f, 0.18f, -8.93f);
        bodyPath.rLineTo(-0.26f, -1.64f);
        bodyPath.rArcTo(5.2f, 5.2f, 0.0f, false, false, -4.2f, -4.3f);
        bodyPath.rLineTo(-1.17f, -0.22f);
        bodyPath.rArcTo(2.05f, 2.05f, 0.0f, false, true, -1.35f, -0.88f);
        bodyPath.rLineTo(-0.58f, -0.87f);
        bodyPath.closeContour();
        // Two arcs of radius 4, from x=20 to 28 and back, form a full circle centred at 24,24.67.
        bodyPath.moveTo(20.0f, 24.67f);
        bodyPath.rArcTo(4.0f, 4.0f, 0.0f, true, true, 8.0f, 0.0f);
        bodyPath.rArcTo(4.0f, 4.0f, 0.0f, false, true, -8.0f, 0.0f);
        bodyPath.closeContour();
        // This radius-6.67 circle, from y=18 to 31.34, shares the centre 24,24.67 with the smaller
        // one.
        bodyPath.moveTo(24.0f, 18.0f);
        bodyPath.rArcTo(6.67f, 6.67f, 0.0f, true, false, 0.0f, 13.34f);
        bodyPath.arcTo(6.67f, 6.67f, 0.0f, false, false, 24.0f, 18.0f);
        bodyPath.closeContour();
        // Under EVEN_ODD, the band between radii 4 and 6.67 lies inside two contours and stays
        // empty. The radius-4 disc lies inside three and is filled, which gives a dot inside a
        // gap.
        bodyPath.setFillType(Path.FillType.EVEN_ODD);
        bodyPaint.setStyle(Paint.Style.FILL);
        bodyPaint.setColor(-1);
        getPaints().add(bodyPaint);
    }

    @Override
    protected void drawContent(Canvas canvas) {
        Intrinsics.checkNotNullParameter(canvas, "canvas");
        drawScaledUniform(canvas, 48.0f);
        canvas.drawPath(getPathBuilder().getPath(), getPaint());
        canvas.drawPath(gradientPath.getPath(), gradientPaint);
        canvas.drawPath(bodyPath.getPath(), bodyPaint);
    }
}
