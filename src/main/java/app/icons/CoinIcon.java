/*
 * Draws a two-colour icon made of two figures, each a circle above a rounded body, one per path.
 * The first figure lives in the inherited builder and paint, the second in this class's own
 * builder and fillPaint. The constructor builds both and registers both paints, and drawContent
 * fills the first and then the second, so the second covers the first where they overlap. Both
 * bodies call the same IconPaths helpers, drawGlyph104 and drawGlyph423, so editing either one
 * changes both figures.
 */
package app.icons;

import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Path;
import app.ui.shape.PathBuilder;
import app.ui.shape.PathDrawable;
import kotlin.jvm.internal.Intrinsics;

public final class CoinIcon extends PathDrawable {
    private final PathBuilder path;
    private final Paint fillPaint;

    public CoinIcon() {
        super();
        getPathBuilder().moveTo(15.84f, 5.54f);
        // Two half-circle arcs are needed, because in SVG-style arcs one arc whose end equals its
        // start draws nothing. Going 16.36 down from (15.84, 5.54) gives a circle of radius 8.18
        // centred at (15.84, 13.72).
        getPathBuilder().rArcTo(8.18f, 8.18f, 0f, true, false, 0.0f, 16.36f);
        getPathBuilder().rArcTo(8.18f, 8.18f, 0f, false, false, 0.0f, -16.36f);
        getPathBuilder().closeContour();
        getPathBuilder().moveTo(13.11f, 24.63f);
        getPathBuilder().rArcTo(9.1f, 9.1f, 0f, false, false, -9.09f, 9.1f);
        IconPaths.INSTANCE.drawGlyph104(getPathBuilder());
        getPathBuilder().rCubicTo(0f, 2.0f, 1.63f, 3.63f, 3.64f, 3.63f);
        getPathBuilder().rHorizontalLineTo(16.36f);
        getPathBuilder().rCubicTo(2.01f, 0f, 3.64f, -1.62f, 3.64f, -3.63f);
        IconPaths.INSTANCE.drawGlyph423(getPathBuilder());
        getPathBuilder().rArcTo(9.1f, 9.1f, 0f, false, false, -9.1f, -9.09f);
        getPathBuilder().rHorizontalLineTo(-5.45f);
        getPathBuilder().closeContour();
        getPathBuilder().setFillType(Path.FillType.WINDING);
        getPaint().setStyle(Paint.Style.FILL);
        getPaint().setColor(-375392);
        getPaints().add(getPaint());

        fillPaint = new Paint();
        path = new PathBuilder();
        path.moveTo(27.3f, 15.0f);
        // This is the same two-arc circle laid sideways: 13.46 across from (27.3, 15) gives radius
        // 6.73, centred at (34.03, 15).
        path.rArcTo(6.73f, 6.73f, 0f, true, true, 13.46f, 0.0f);
        path.rArcTo(6.73f, 6.73f, 0f, false, true, -13.46f, 0.0f);
        path.closeContour();
        path.moveTo(27.63f, 26.47f);
        path.rArcTo(9.05f, 9.05f, 0f, false, true, 5.48f, -1.84f);
        path.rHorizontalLineTo(1.82f);
        path.rArcTo(9.1f, 9.1f, 0f, false, true, 9.1f, 9.1f);
        IconPaths.INSTANCE.drawGlyph104(path);
        path.rCubicTo(0f, 2.0f, -1.63f, 3.64f, -3.64f, 3.64f);
        path.rHorizontalLineTo(-11.4f);
        path.rArcTo(6.12f, 6.12f, 0f, false, false, 1.18f, -3.64f);
        IconPaths.INSTANCE.drawGlyph423(path);
        path.rCubicTo(0f, -2.74f, -0.95f, -5.26f, -2.54f, -7.25f);
        path.closeContour();
        path.setFillType(Path.FillType.WINDING);
        fillPaint.setStyle(Paint.Style.FILL);
        fillPaint.setColor(-10899201);
        getPaints().add(fillPaint);
    }

    @Override
    protected void drawContent(Canvas canvas) {
        Intrinsics.checkNotNullParameter(canvas, "canvas");
        drawScaledUniform(canvas, 48.0f);
        canvas.drawPath(getPathBuilder().getPath(), getPaint());
        canvas.drawPath(path.getPath(), fillPaint);
    }
}
