/*
 * Draws two filled paths in order: a small circle from the inherited path and paint, then a larger
 * multi-contour path in its own strokePaint laid on top. Both are built once in the constructor.
 * drawContent scales to the 48-unit space and replays them without rebuilding.
 */
package app.icons;

import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Path;
import app.ui.shape.PathBuilder;
import app.ui.shape.PathDrawable;

public final class StarIcon extends PathDrawable {
    private final Paint strokePaint;
    private final PathBuilder strokePath;

    public StarIcon() {
        getPathBuilder().moveTo(35.0f, 17.38f);
        // Arc offsets of -5.75 and then +5.76 trace a circle of radius 2.88 centred near (32.13,
        // 17.38). closeContour closes the extra 0.01.
        getPathBuilder().rArcTo(2.88f, 2.88f, 0.0f, true, true, -5.75f, 0.0f);
        getPathBuilder().rArcTo(2.88f, 2.88f, 0.0f, false, true, 5.76f, 0.0f);
        getPathBuilder().closeContour();
        getPathBuilder().setFillType(Path.FillType.WINDING);
        getPaints().add(getPaint());
        this.strokePaint = new Paint();
        this.strokePath = new PathBuilder();
        // Uses a separate builder and Paint, so this layer's fill type and paint settings are
        // independent of the circle's.
        this.strokePath.moveTo(9.5f, 5.0f);
        IconPaths icons = IconPaths.INSTANCE;
        icons.drawGlyph260(this.strokePath);
        icons.drawGlyph101(this.strokePath);
        this.strokePath.rArcTo(4.0f, 4.0f, 0.0f, false, false, 4.0f, 4.0f);
        icons.drawGlyph274(this.strokePath);
        icons.drawGlyph353(this.strokePath);
        icons.drawGlyph177(this.strokePath);
        icons.drawGlyph181(this.strokePath);
        icons.drawGlyph394(this.strokePath);
        this.strokePath.closeContour();
        // Each rMoveTo after a close positions the next contour from the point the close left, so
        // the three contours are chained one after another.
        this.strokePath.rMoveTo(28.85f, 2.0f);
        icons.drawGlyph451(this.strokePath);
        this.strokePath.rVerticalLineTo(23.28f);
        this.strokePath.rLineTo(-20.48f, -9.7f);
        this.strokePath.rArcTo(5.0f, 5.0f, 0.0f, false, false, -5.7f, 1.03f);
        this.strokePath.lineTo(7.5f, 30.4f);
        icons.drawGlyph177(this.strokePath);
        icons.drawGlyph437(this.strokePath);
        icons.drawGlyph274(this.strokePath);
        this.strokePath.closeContour();
        this.strokePath.rMoveTo(2.0f, 27.5f);
        icons.drawGlyph096(this.strokePath);
        this.strokePath.rArcTo(2.0f, 2.0f, 0.0f, false, true, -2.0f, 2.0f);
        icons.drawGlyph394(this.strokePath);
        icons.drawGlyph122(this.strokePath);
        this.strokePath.rVerticalLineTo(-5.75f);
        this.strokePath.rLineTo(8.09f, -8.24f);
        this.strokePath.rArcTo(3.0f, 3.0f, 0.0f, false, true, 3.42f, -0.62f);
        this.strokePath.rLineTo(21.34f, 10.1f);
        this.strokePath.closeContour();
        this.strokePath.setFillType(Path.FillType.WINDING);
        getPaints().add(this.strokePaint);
    }

    @Override
    protected void drawContent(Canvas canvas) {
        drawScaledUniform(canvas, 48.0f);
        canvas.drawPath(getPathBuilder().getPath(), getPaint());
        // Drawn second, so it covers the circle wherever the two overlap.
        canvas.drawPath(this.strokePath.getPath(), this.strokePaint);
    }
}
