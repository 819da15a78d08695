package app.icons;

import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Path;

import app.ui.shape.PathBuilder;
import app.ui.shape.PathDrawable;

/**
 * Icon (viewport 48x48) drawn from two paths:
 *   - a white filled circle of radius 22 centered at 24,24
 *   - a second path on top, filled with its own paint
 */
public final class DotIcon extends PathDrawable {

    private final Paint paint3;
    private final PathBuilder path;

    public DotIcon() {
        final Paint mainPaint = getPaint();
        PathBuilder pathBuilder = getPathBuilder();

        // A radius of 22 centered in the 48 viewport leaves a 2-unit margin on each side.
        pathBuilder.addCircle(24.0F, 24.0F, 22.0F, Path.Direction.CW);
        mainPaint.setStyle(Paint.Style.FILL);
        mainPaint.setColor(0xFFFFFFFF);
        getPaints().add(mainPaint);

        paint3 = new Paint();
        path = new PathBuilder();
        final IconPaths p = IconPaths.INSTANCE;
        // GradientIcon fills the same glyph with a gradient. Here it gets a flat color over the
        // circle.
        p.drawGlyph443(path);
        path.setFillType(Path.FillType.WINDING);
        paint3.setStyle(Paint.Style.FILL);
        paint3.setColor(0xFF0BE09B);
        getPaints().add(paint3);
    }

    @Override
    protected void drawContent(Canvas canvas) {
        drawScaledUniform(canvas, 48.0F);
        canvas.drawPath(getPathBuilder().getPath(), getPaint());
        // Drawn after the circle, so it stays on top.
        canvas.drawPath(path.getPath(), paint3);
    }
}
