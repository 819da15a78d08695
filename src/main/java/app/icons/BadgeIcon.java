/*
 * Draws a filled rounded square, 4 to 44 across, and over it a right-pointing triangle with
 * rounded corners in a second paint, all on a 48-unit grid. The constructor builds both paths and
 * registers both paints. drawContent draws the square first and the triangle second, so the
 * triangle covers the square where they overlap.
 */
package app.icons;

import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.RectF;
import app.ui.shape.PathBuilder;
import app.ui.shape.PathDrawable;

public final class BadgeIcon extends PathDrawable {
    private final Paint cutoutPaint = new Paint();
    private final PathBuilder cutoutPath = new PathBuilder();

    public BadgeIcon() {
        getPathBuilder().addRoundRect(new RectF(4.0f, 4.1f, 44.0f, 44.1f), 8.0f, 8.0f, Path.Direction.CW);
        getPaint().setStyle(Paint.Style.FILL);
        getPaint().setColor(-16670246);
        getPaints().add(getPaint());
        // The triangle runs (19.02, 16) → (31.4, 22.49) → (31.4, 25.51) → (20.8, 31.98) → (18.12,
        // 17.52), so its tip is centred at y 24, next to the square's centre at y 24.1.
        cutoutPath.moveTo(19.02f, 16.0f);
        cutoutPath.rCubicTo(0.56f, -0.32f, 1.24f, -0.3f, 1.78f, 0.02f);
        cutoutPath.rLineTo(10.6f, 6.47f);
        cutoutPath.rArcTo(1.76f, 1.76f, 0.0f, false, true, 0.0f, 3.02f);
        cutoutPath.rLineTo(-10.6f, 6.47f);
        cutoutPath.rArcTo(1.76f, 1.76f, 0.0f, false, true, -2.68f, -1.5f);
        cutoutPath.verticalLineTo(17.52f);
        cutoutPath.rCubicTo(0.0f, -0.64f, 0.34f, -1.23f, 0.9f, -1.54f);
        cutoutPath.closeContour();
        cutoutPath.setFillType(Path.FillType.EVEN_ODD);
        cutoutPaint.setStyle(Paint.Style.FILL);
        cutoutPaint.setColor(-1);
        getPaints().add(cutoutPaint);
    }

    @Override
    protected void drawContent(Canvas canvas) {
        drawScaledUniform(canvas, 48.0f);
        canvas.drawPath(getPathBuilder().getPath(), getPaint());
        canvas.drawPath(cutoutPath.getPath(), cutoutPaint);
    }
}
