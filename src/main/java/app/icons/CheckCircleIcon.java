/*
 * Draws a filled base shape with a white check mark painted over it. The base comes from a shared
 * helper into the inherited builder, with its own fill colour. The check lives in a separate
 * builder and paint. drawContent calls drawScaledUniform with 48, then draws the base before the
 * check, so the check stays on top.
 */
package app.icons;

import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Path;
import androidx.annotation.NonNull;
import app.ui.shape.PathBuilder;
import app.ui.shape.PathDrawable;

public final class CheckCircleIcon extends PathDrawable {
    @NonNull
    private final Paint accentPaint;
    @NonNull
    private final PathBuilder accentPath;

    public CheckCircleIcon() {
        super();
        IconPaths.INSTANCE.drawGlyph042(this.getPathBuilder());
        this.getPathBuilder().setFillType(Path.FillType.EVEN_ODD);
        this.getPaint().setStyle(Paint.Style.FILL);
        // Packed ARGB int used as the base fill colour.
        this.getPaint().setColor(-50340);
        this.getPaints().add(this.getPaint());
        this.accentPaint = new Paint();
        this.accentPath = new PathBuilder();
        this.accentPath.moveTo(35.0f, 13.81f);
        this.accentPath.rCubicTo(0.27f, 0.17f, 0.35f, 0.53f, 0.18f, 0.8f);
        this.accentPath.lineTo(22.62f, 34.55f);
        this.accentPath.rArcTo(1.17f, 1.17f, 0.0f, false, true, -1.9f, 0.12f);
        this.accentPath.rLineTo(-7.75f, -9.42f);
        this.accentPath.rArcTo(0.58f, 0.58f, 0.0f, false, true, 0.08f, -0.82f);
        this.accentPath.rLineTo(0.9f, -0.74f);
        this.accentPath.rCubicTo(0.25f, -0.2f, 0.62f, -0.17f, 0.82f, 0.08f);
        this.accentPath.rLineTo(6.73f, 8.17f);
        this.accentPath.rLineTo(11.7f, -18.56f);
        this.accentPath.rArcTo(0.58f, 0.58f, 0.0f, false, true, 0.8f, -0.18f);
        this.accentPath.rLineTo(1.0f, 0.62f);
        // Tracing the steps from (35, 13.81) ends at about (35.0, 13.82), so closeContour only
        // bridges a 0.01 rounding gap.
        this.accentPath.closeContour();
        this.accentPath.setFillType(Path.FillType.WINDING);
        this.accentPaint.setStyle(Paint.Style.FILL);
        // -1 is 0xFFFFFFFF, opaque white, for the check drawn over the base.
        this.accentPaint.setColor(-1);
        this.getPaints().add(this.accentPaint);
    }

    @Override
    protected void drawContent(@NonNull Canvas canvas) {
        this.drawScaledUniform(canvas, 48.0f);
        canvas.drawPath(this.getPathBuilder().getPath(), this.getPaint());
        canvas.drawPath(this.accentPath.getPath(), this.accentPaint);
    }
}
