/*
 * Draws a main shape made of shared helper segments plus two matching contours, and a separate
 * accent contour with its own builder and paint. Everything is built once in the constructor.
 * drawContent calls drawScaledUniform with 48, then draws the main path before the accent.
 */
package app.icons;

import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Path;
import androidx.annotation.NonNull;
import app.ui.shape.PathBuilder;
import app.ui.shape.PathDrawable;

public final class GlassesIcon extends PathDrawable {
    @NonNull
    private final Paint accentPaint;
    @NonNull
    private final PathBuilder accentPath;

    public GlassesIcon() {
        super();
        this.getPathBuilder().moveTo(13.5f, 7.5f);
        IconPaths.INSTANCE.drawGlyph119(this.getPathBuilder());
        IconPaths.INSTANCE.drawGlyph080(this.getPathBuilder());
        IconPaths.INSTANCE.drawGlyph385(this.getPathBuilder());
        IconPaths.INSTANCE.drawGlyph297(this.getPathBuilder());
        IconPaths.INSTANCE.drawGlyph051(this.getPathBuilder());
        IconPaths.INSTANCE.drawGlyph091(this.getPathBuilder());
        // Radius 10 with an offset of (10, -10) gives a chord of 10·√2, so this is a quarter
        // circle.
        this.getPathBuilder().rArcTo(10.0f, 10.0f, 0.0f, false, true, 10.0f, -10.0f);
        this.getPathBuilder().rHorizontalLineTo(6.5f);
        IconPaths.INSTANCE.drawGlyph051(this.getPathBuilder());
        this.getPathBuilder().rVerticalLineTo(-8.5f);
        IconPaths.INSTANCE.drawGlyph021(this.getPathBuilder());
        IconPaths.INSTANCE.drawGlyph376(this.getPathBuilder());
        this.getPathBuilder().closeContour();
        this.getPathBuilder().moveTo(20.0f, 17.0f);
        IconPaths.INSTANCE.drawGlyph420(this.getPathBuilder());
        this.getPathBuilder().smoothCubicTo(15.0f, 18.66f, 15.0f, 17.0f, true);
        IconPaths.INSTANCE.drawGlyph157(this.getPathBuilder(), true);
        // The second block repeats the first 13 units to the right. This offset and the smooth
        // curve's 28 against 15 carry the same shift, so changing one without the other misaligns
        // the pair.
        this.getPathBuilder().rMoveTo(13.0f, 0.0f);
        IconPaths.INSTANCE.drawGlyph420(this.getPathBuilder());
        this.getPathBuilder().smoothCubicTo(28.0f, 18.66f, 28.0f, 17.0f, true);
        IconPaths.INSTANCE.drawGlyph157(this.getPathBuilder(), true);
        this.getPathBuilder().setFillType(Path.FillType.WINDING);
        this.getPaints().add(this.getPaint());
        this.accentPaint = new Paint();
        this.accentPath = new PathBuilder();
        this.accentPath.moveTo(39.25f, 27.85f);
        this.accentPath.rArcTo(0.5f, 0.5f, 0.0f, false, false, -0.35f, -0.85f);
        IconPaths.INSTANCE.drawGlyph227(this.accentPath);
        // drawGlyph119 also feeds the main builder, so editing it changes both paths.
        IconPaths.INSTANCE.drawGlyph119(this.accentPath);
        this.accentPath.rVerticalLineTo(5.9f);
        this.accentPath.rCubicTo(0.0f, 0.44f, 0.54f, 0.67f, 0.85f, 0.35f);
        this.accentPath.rLineTo(11.4f, -11.4f);
        this.accentPath.closeContour();
        this.accentPath.setFillType(Path.FillType.WINDING);
        this.getPaints().add(this.accentPaint);
    }

    @Override
    protected void drawContent(@NonNull Canvas canvas) {
        this.drawScaledUniform(canvas, 48.0f);
        canvas.drawPath(this.getPathBuilder().getPath(), this.getPaint());
        canvas.drawPath(this.accentPath.getPath(), this.accentPaint);
    }
}
