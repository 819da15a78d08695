/*
 * Draws a layered icon from three paths built once in the constructor: a clip shape, a small
 * closed triangle filled with shadowPaint, and an outline path filled with outlinePaint.
 * drawContent only replays these paths. It clips first so that both fills are cut to the clip
 * shape, then draws the triangle underneath the outline.
 */
package app.icons;

import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Path;
import app.ui.shape.PathBuilder;
import app.ui.shape.PathDrawable;

public final class BoltIcon extends PathDrawable {
    private final Paint basePaint;
    private final PathBuilder clipPath;
    private final Paint shadowPaint;
    private final PathBuilder boltPath;
    private final Paint outlinePaint;
    private final PathBuilder outlinePath;

    public BoltIcon() {
        this.basePaint = new Paint();
        this.clipPath = new PathBuilder();
        IconPaths icons = IconPaths.INSTANCE;
        icons.drawGlyph249(this.clipPath);
        this.clipPath.setFillType(Path.FillType.WINDING);
        this.shadowPaint = new Paint();
        this.boltPath = new PathBuilder();
        // The triangle closes on its own start point: 19.65 + 8.7 - 4.22 - 0.25 - 4.23 = 19.65,
        // and 26.86 - 14.2 + 14.2 = 26.86.
        this.boltPath.moveTo(19.65f, 26.86f);
        this.boltPath.rHorizontalLineTo(8.7f);
        this.boltPath.rLineTo(-4.22f, -14.2f);
        this.boltPath.rHorizontalLineTo(-0.25f);
        this.boltPath.rLineTo(-4.23f, 14.2f);
        this.boltPath.closeContour();
        this.boltPath.setFillType(Path.FillType.WINDING);
        getPaints().add(this.shadowPaint);
        this.outlinePaint = new Paint();
        this.outlinePath = new PathBuilder();
        this.outlinePath.moveTo(12.0f, 0.0f);
        // This alias points at the same builder. Calls through the alias and through
        // this.outlinePath all append to one path in the order written, so that interleaving must
        // be kept.
        PathBuilder outlinePath = this.outlinePath;
        outlinePath.arcTo(12.0f, 12.0f, 0.0f, false, false, 0.0f, 12.0f);
        icons.drawGlyph093(this.outlinePath);
        outlinePath.rArcTo(12.0f, 12.0f, 0.0f, false, false, 12.0f, 12.0f);
        icons.drawGlyph298(this.outlinePath);
        outlinePath.rArcTo(12.0f, 12.0f, 0.0f, false, false, 12.0f, -12.0f);
        icons.drawGlyph062(this.outlinePath);
        outlinePath.arcTo(12.0f, 12.0f, 0.0f, false, false, 36.0f, 0.0f);
        icons.drawGlyph084(this.outlinePath);
        // Starts a second contour offset from the pen position left by drawGlyph084. Its two
        // flanks mirror each other: (8.9, +27.15) on the way out and (8.9, -27.15) on the way
        // back.
        this.outlinePath.rMoveTo(14.89f, 9.64f);
        PathBuilder outlinePathMid = this.outlinePath;
        outlinePathMid.rCubicTo(0.52f, 0.0f, 0.98f, 0.33f, 1.14f, 0.82f);
        this.outlinePath.rLineTo(8.9f, 27.15f);
        outlinePathMid.rArcTo(0.6f, 0.6f, 0.0f, false, true, -0.58f, 0.8f);
        this.outlinePath.horizontalLineTo(32.7f);
        outlinePathMid.rCubicTo(-0.53f, 0.0f, -1.0f, -0.36f, -1.15f, -0.87f);
        this.outlinePath.rLineTo(-1.97f, -6.6f);
        this.outlinePath.horizontalLineTo(18.43f);
        this.outlinePath.rLineTo(-1.96f, 6.6f);
        PathBuilder outlinePathEnd = this.outlinePath;
        outlinePathEnd.rCubicTo(-0.16f, 0.51f, -0.62f, 0.86f, -1.15f, 0.86f);
        this.outlinePath.rHorizontalLineTo(-3.7f);
        outlinePathEnd.rArcTo(0.6f, 0.6f, 0.0f, false, true, -0.58f, -0.79f);
        this.outlinePath.rLineTo(8.9f, -27.15f);
        outlinePathEnd.rCubicTo(0.16f, -0.49f, 0.62f, -0.82f, 1.14f, -0.82f);
        this.outlinePath.rHorizontalLineTo(5.8f);
        this.outlinePath.closeContour();
        // With EVEN_ODD, any area covered by both contours is left unfilled. That is how the inner
        // contour cuts through the outer one, whatever direction each is wound.
        this.outlinePath.setFillType(Path.FillType.EVEN_ODD);
        getPaints().add(this.outlinePaint);
    }

    @Override
    protected void drawContent(Canvas canvas) {
        drawScaledUniform(canvas, 48.0f);
        // The clip is applied after drawScaledUniform and before both drawPath calls, so it is
        // read in the same units as the paths and limits both of them.
        canvas.clipPath(this.clipPath.getPath());
        canvas.drawPath(this.boltPath.getPath(), this.shadowPaint);
        canvas.drawPath(this.outlinePath.getPath(), this.outlinePaint);
    }
}
