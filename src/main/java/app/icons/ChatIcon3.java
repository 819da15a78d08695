/*
 * Draws a two-part icon with two paths and two paints. The inherited path builder holds one closed
 * contour, and a second builder, accentPath, holds the accent shapes. Both are built once in the
 * constructor, and each paint is added to getPaints(). drawContent calls drawScaledUniform with 48
 * first, then draws the inherited path before the accent, so the accent lands on top.
 */
package app.icons;

import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Path;
import androidx.annotation.NonNull;
import app.ui.shape.PathBuilder;
import app.ui.shape.PathDrawable;

public final class ChatIcon3 extends PathDrawable {
    /**
     * Second paint, kept apart from getPaint() so the accent is painted on its own. It is appended
     * to getPaints() after the inherited paint, which matches the draw order.
     */
    @NonNull
    private final Paint accentPaint;
    @NonNull
    private final PathBuilder accentPath;

    public ChatIcon3() {
        super();
        this.getPathBuilder().moveTo(27.12f, 27.66f);
        this.getPathBuilder().rCubicTo(0.0f, 1.18f, -0.64f, 2.2f, -1.6f, 2.75f);
        IconPaths.INSTANCE.drawGlyph089(this.getPathBuilder());
        this.getPathBuilder().rCubicTo(0.0f, 0.86f, -0.7f, 1.5f, -1.56f, 1.5f);
        this.getPathBuilder().rCubicTo(-0.86f, 0.0f, -1.56f, -0.64f, -1.56f, -1.5f);
        this.getPathBuilder().rVerticalLineTo(-3.6f);
        // Radius 3.16 over an offset of (4.72, -2.74) gives a chord of about 5.46, under the 6.32
        // diameter, so the large-arc flag picks the longer way round.
        this.getPathBuilder().rArcTo(3.16f, 3.16f, 0.0f, true, true, 4.72f, -2.74f);
        this.getPathBuilder().closeContour();
        this.getPathBuilder().setFillType(Path.FillType.WINDING);
        this.getPaints().add(this.getPaint());
        this.accentPaint = new Paint();
        this.accentPath = new PathBuilder();
        this.accentPath.moveTo(15.5f, 18.0f);
        IconPaths.INSTANCE.drawGlyph284(this.accentPath);
        IconPaths.INSTANCE.drawGlyph282(this.accentPath);
        IconPaths.INSTANCE.drawGlyph085(this.accentPath);
        IconPaths.INSTANCE.drawGlyph076(this.accentPath);
        IconPaths.INSTANCE.drawGlyph348(this.accentPath);
        IconPaths.INSTANCE.drawGlyph285(this.accentPath);
        this.accentPath.verticalLineTo(21.0f);
        IconPaths.INSTANCE.drawGlyph318(this.accentPath);
        this.accentPath.rHorizontalLineTo(-4.5f);
        IconPaths.INSTANCE.drawGlyph144(this.accentPath);
        // A 17-unit chord on radius 8.5 equals the diameter, so this arc is exactly a half circle.
        this.accentPath.rArcTo(8.5f, 8.5f, 0.0f, false, false, -17.0f, 0.0f);
        IconPaths.INSTANCE.drawGlyph429(this.accentPath);
        // Offsets from wherever drawGlyph429 leaves the current point. The next arc, 11 units
        // across on radius 5.5, is again an exact half circle.
        this.accentPath.rMoveTo(3.0f, -3.5f);
        this.accentPath.rArcTo(5.5f, 5.5f, 0.0f, true, true, 11.0f, 0.0f);
        IconPaths.INSTANCE.drawGlyph069(this.accentPath);
        this.accentPath.rHorizontalLineTo(-11.0f);
        IconPaths.INSTANCE.drawGlyph144(this.accentPath);
        this.accentPath.closeContour();
        this.accentPath.moveTo(36.0f, 21.0f);
        IconPaths.INSTANCE.drawGlyph476(this.accentPath);
        IconPaths.INSTANCE.drawGlyph477(this.accentPath);
        IconPaths.INSTANCE.drawGlyph475(this.accentPath);
        IconPaths.INSTANCE.drawGlyph269(this.accentPath);
        IconPaths.INSTANCE.drawGlyph390(this.accentPath);
        IconPaths.INSTANCE.drawGlyph432(this.accentPath);
        IconPaths.INSTANCE.drawGlyph442(this.accentPath);
        IconPaths.INSTANCE.drawGlyph298(this.accentPath);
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
