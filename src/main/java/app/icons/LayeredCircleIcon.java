/*
 * Paints three filled shapes back to front inside a clip path built by a PathSegments helper: a
 * full-size disc, a smaller disc and a lower shape, the last two in translucent white. Each shape
 * has its own builder and paint, all made in the constructor. drawContent sets the clip before any
 * drawing, so every layer is trimmed by it.
 */
package app.icons;

import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Path;
import androidx.annotation.NonNull;
import app.ui.shape.PathBuilder;
import app.ui.shape.PathDrawable;

public final class LayeredCircleIcon extends PathDrawable {
    private final Paint basePaint = new Paint();
    private final PathBuilder clipPath = new PathBuilder();
    private final Paint outerPaint;
    private final PathBuilder outerPath;
    private final Paint innerPaint;
    private final PathBuilder innerPath;
    private final Paint arcPaint;
    private final PathBuilder arcPath;

    public LayeredCircleIcon() {
        PathSegments.INSTANCE.addRoundClip(clipPath);
        clipPath.setFillType(Path.FillType.WINDING);

        outerPaint = new Paint();
        outerPath = new PathBuilder();
        // A centre of (24, 24) with radius 24 touches all four edges of the 48-unit square.
        outerPath.addCircle(24F, 24F, 24F, Path.Direction.CW);
        outerPaint.setStyle(Paint.Style.FILL);
        outerPaint.setColor(0xFFD0D1D3);
        getPaints().add(outerPaint);

        innerPaint = new Paint();
        innerPath = new PathBuilder();
        innerPath.addCircle(24F, 22F, 9F, Path.Direction.CW);
        innerPaint.setStyle(Paint.Style.FILL);
        innerPaint.setColor(0xFFFFFFFF);
        // This comes after setColor because setColor also sets alpha; in the reverse order, the
        // 0xFF in the colour would undo it. 191 of 255 is about 75% opacity.
        innerPaint.setAlpha(191);
        getPaints().add(innerPaint);

        arcPaint = new Paint();
        arcPath = new PathBuilder();
        arcPath.moveTo(8.28F, 42.16F);
        arcPath.rArcTo(18.0F, 18.0F, 0.0F, false, true, 31.37F, 0.0F);
        // From (8.28, 42.16) the first arc ends at (39.65, 42.16), this arc ends at (23.97, 48),
        // and the cubic's −15.69, −5.84 returns to the start.
        arcPath.arcTo(23.9F, 23.9F, 0.0F, false, true, 23.97F, 48.0F);
        arcPath.rCubicTo(-6.0F, 0.0F, -11.48F, -2.2F, -15.69F, -5.84F);
        arcPath.closeContour();
        arcPath.setFillType(Path.FillType.EVEN_ODD);
        arcPaint.setStyle(Paint.Style.FILL);
        arcPaint.setColor(0xFFFFFFFF);
        arcPaint.setAlpha(191);
        getPaints().add(arcPaint);
    }

    @Override
    protected void drawContent(@NonNull Canvas canvas) {
        drawScaledUniform(canvas, 48F);

        canvas.clipPath(clipPath.getPath());

        canvas.drawPath(outerPath.getPath(), outerPaint);
        canvas.drawPath(innerPath.getPath(), innerPaint);
        canvas.drawPath(arcPath.getPath(), arcPaint);
    }
}
