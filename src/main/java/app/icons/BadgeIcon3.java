/*
 * Draws a round icon as two layered paths: a filled circle held in the inherited builder and
 * painted with the inherited paint, and a second outline held in this class's own builder and
 * fillPaint. The constructor builds both paths once and adds both paints to the inherited paints
 * list. drawContent only replays them, base circle first, so the second path is painted on top.
 */
package app.icons;

import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Path;
import app.ui.shape.PathBuilder;
import app.ui.shape.PathDrawable;
import kotlin.jvm.internal.Intrinsics;

public final class BadgeIcon3 extends PathDrawable {
    private final PathBuilder path;
    private final Paint fillPaint;

    public BadgeIcon3() {
        super();
        // The circle is centred at (24, 24) with radius 24, so it spans 0 to 48 on both axes, the
        // same 48 that drawContent passes to drawScaledUniform.
        getPathBuilder().addCircle(24.0f, 24.0f, 24.0f, Path.Direction.CW);
        getPaint().setStyle(Paint.Style.FILL);
        getPaint().setColor(-119723);
        getPaints().add(getPaint());

        fillPaint = new Paint();
        path = new PathBuilder();
        path.moveTo(15.54f, 17.24f);
        path.rArcTo(3.0f, 3.0f, 0f, false, true, 2.9f, -2.24f);
        path.rHorizontalLineTo(16.48f);
        IconPaths.INSTANCE.drawGlyph383(path);
        path.rLineTo(-2.33f, 11.04f);
        path.rArcTo(3.0f, 3.0f, 0f, false, true, -2.93f, 2.39f);
        path.horizontalLineTo(16.84f);
        path.rLineTo(-4.48f, 4.28f);
        path.rCubicTo(-0.59f, 0.56f, -1.54f, 0f, -1.33f, -0.78f);
        path.rLineTo(1.71f, -6.45f);
        path.rLineTo(2.8f, -10.65f);
        path.closeContour();
        path.rMoveTo(12.12f, 0.82f);
        path.rCubicTo(0.42f, -0.27f, 0.94f, 0.18f, 0.72f, 0.64f);
        path.rLineTo(-1.9f, 4f);
        path.rLineTo(1.56f, 0.86f);
        path.rArcTo(0.5f, 0.5f, 0f, false, true, 0.04f, 0.86f);
        path.rLineTo(-4.55f, 3.03f);
        path.rCubicTo(-0.43f, 0.28f, -0.96f, -0.2f, -0.72f, -0.65f);
        path.rLineTo(1.18f, -2.24f);
        path.rLineTo(-2.82f, -1.36f);
        IconPaths.INSTANCE.drawGlyph307(path);
        path.rLineTo(6.55f, -4.27f);
        path.closeContour();
        // EVEN_ODD makes any area where this path's two contours overlap a hole rather than a
        // double fill.
        path.setFillType(Path.FillType.EVEN_ODD);
        fillPaint.setStyle(Paint.Style.FILL);
        fillPaint.setColor(-1);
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
