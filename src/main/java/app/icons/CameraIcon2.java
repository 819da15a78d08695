/*
 * Paints four filled layers inside a shared clip shape: a black base, then dark, white and pink
 * shapes, each with its own Paint and path built once in the constructor. drawContent scales,
 * clips, then draws the layers in a fixed order, so each later layer covers the earlier ones where
 * they overlap. The three upper layers use EVEN_ODD, so their nested or overlapping contours read
 * as gaps.
 */
package app.icons;

import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Path;
import app.ui.shape.PathBuilder;
import app.ui.shape.PathDrawable;

public final class CameraIcon2 extends PathDrawable {
    private final Paint basePaint;
    private final PathBuilder clipPath;
    private final Paint blackPaint;
    private final PathBuilder blackPath;
    private final Paint darkPaint;
    private final PathBuilder darkPath;
    private final Paint whitePaint;
    private final PathBuilder whitePath;
    private final Paint pinkPaint;
    private final PathBuilder pinkPath;

    public CameraIcon2() {
        this.basePaint = new Paint();
        this.clipPath = new PathBuilder();
        IconPaths icons = IconPaths.INSTANCE;
        icons.drawGlyph249(this.clipPath);
        this.clipPath.setFillType(Path.FillType.WINDING);
        this.blackPaint = new Paint();
        this.blackPath = new PathBuilder();
        // This path is built by the same glyph call as the clip path, so the black base takes the
        // clip's outline. Any part the later layers leave uncovered shows black.
        icons.drawGlyph249(this.blackPath);
        this.blackPath.setFillType(Path.FillType.WINDING);
        this.blackPaint.setStyle(Paint.Style.FILL);
        // -16777216 is 0xFF000000: full alpha with zero red, green and blue, which is opaque
        // black.
        this.blackPaint.setColor(-16777216);
        getPaints().add(this.blackPaint);
        this.darkPaint = new Paint();
        this.darkPath = new PathBuilder();
        this.darkPath.moveTo(29.93f, 8.94f);
        // A local alias of the field. Both names append to the one builder, so the mixed calls run
        // as a single sequence.
        PathBuilder darkPath = this.darkPath;
        darkPath.arcTo(7.82f, 7.82f, 0.0f, false, true, 29.68f, 7.0f);
        icons.drawGlyph129(this.darkPath);
        darkPath.arcTo(10.42f, 10.42f, 0.0f, false, false, 9.13f, 29.1f);
        icons.drawGlyph030(this.darkPath);
        // verticalLineTo takes an absolute y, while the rArcTo and rVerticalLineTo steps after it
        // take offsets from the current point.
        this.darkPath.verticalLineTo(18.03f);
        this.darkPath.rArcTo(13.2f, 13.2f, 0.0f, false, false, 7.5f, 2.33f);
        this.darkPath.rVerticalLineTo(-5.59f);
        this.darkPath.rArcTo(7.75f, 7.75f, 0.0f, false, true, -7.5f, -5.83f);
        this.darkPath.closeContour();
        this.darkPath.setFillType(Path.FillType.EVEN_ODD);
        this.darkPaint.setStyle(Paint.Style.FILL);
        this.darkPaint.setColor(-14289682);
        getPaints().add(this.darkPaint);
        this.whitePaint = new Paint();
        this.whitePath = new PathBuilder();
        this.whitePath.moveTo(31.38f, 10.4f);
        PathBuilder whitePath = this.whitePath;
        whitePath.rArcTo(7.82f, 7.82f, 0.0f, false, true, -0.25f, -1.94f);
        icons.drawGlyph129(this.whitePath);
        whitePath.rArcTo(10.42f, 10.42f, 0.0f, false, false, -11.85f, 10.34f);
        icons.drawGlyph030(this.whitePath);
        icons.drawGlyph213(this.whitePath);
        whitePath.rArcTo(7.75f, 7.75f, 0.0f, false, true, -7.5f, -5.84f);
        this.whitePath.closeContour();
        this.whitePath.setFillType(Path.FillType.EVEN_ODD);
        this.whitePaint.setStyle(Paint.Style.FILL);
        // -1 sets all 32 ARGB bits, which gives opaque white.
        this.whitePaint.setColor(-1);
        getPaints().add(this.whitePaint);
        this.pinkPaint = new Paint();
        this.pinkPath = new PathBuilder();
        this.pinkPath.moveTo(29.82f, 8.46f);
        PathBuilder pinkPath = this.pinkPath;
        // This is the first of three contours in the pink layer. Each later contour is placed by
        // an rMoveTo relative to where the previous close left the pen.
        pinkPath.rArcTo(7.85f, 7.85f, 0.0f, false, false, 2.9f, 4.71f);
        pinkPath.rArcTo(7.75f, 7.75f, 0.0f, false, true, -1.59f, -4.71f);
        this.pinkPath.rHorizontalLineTo(-1.31f);
        this.pinkPath.closeContour();
        this.pinkPath.rMoveTo(7.6f, 7.63f);
        this.pinkPath.rVerticalLineTo(4.27f);
        this.pinkPath.rArcTo(13.2f, 13.2f, 0.0f, false, true, -7.5f, -2.33f);
        this.pinkPath.rVerticalLineTo(11.31f);
        PathBuilder pinkPathMid = this.pinkPath;
        pinkPathMid.rArcTo(10.42f, 10.42f, 0.0f, false, true, -10.4f, 10.2f);
        pinkPathMid.rCubicTo(-2.5f, 0.0f, -4.8f, -0.89f, -6.59f, -2.37f);
        pinkPathMid.rCubicTo(1.9f, 2.34f, 4.8f, 3.83f, 8.05f, 3.83f);
        // The end offset (+10.4, -10.2) walks back the earlier (-10.4, +10.2) arc. Together with
        // the two cubics between them, the net movement is (+1.46, +1.46).
        pinkPathMid.rCubicTo(5.66f, 0.0f, 10.27f, -4.55f, 10.4f, -10.2f);
        icons.drawGlyph213(this.pinkPath);
        pinkPathMid.rCubicTo(-0.5f, 0.0f, -0.99f, -0.05f, -1.46f, -0.14f);
        this.pinkPath.closeContour();
        this.pinkPath.rMoveTo(-16.44f, 4.02f);
        this.pinkPath.rVerticalLineTo(4.61f);
        PathBuilder pinkPathEnd = this.pinkPath;
        pinkPathEnd.rArcTo(4.6f, 4.6f, 0.0f, false, false, -3.9f, 8.29f);
        pinkPathEnd.rArcTo(4.6f, 4.6f, 0.0f, false, true, 5.35f, -6.83f);
        this.pinkPath.verticalLineTo(20.2f);
        pinkPathEnd.rCubicTo(-0.48f, -0.06f, -0.96f, -0.1f, -1.45f, -0.1f);
        this.pinkPath.closeContour();
        // With EVEN_ODD, wherever the pink contours overlap each other, the overlap stays
        // unpainted.
        this.pinkPath.setFillType(Path.FillType.EVEN_ODD);
        this.pinkPaint.setStyle(Paint.Style.FILL);
        this.pinkPaint.setColor(-119723);
        getPaints().add(this.pinkPaint);
    }

    @Override
    protected void drawContent(Canvas canvas) {
        drawScaledUniform(canvas, 48.0f);
        // The clip sits after the scale and before any drawPath, so all four layers are cut to the
        // same shape in the same units.
        canvas.clipPath(this.clipPath.getPath());
        canvas.drawPath(this.blackPath.getPath(), this.blackPaint);
        canvas.drawPath(this.darkPath.getPath(), this.darkPaint);
        canvas.drawPath(this.whitePath.getPath(), this.whitePaint);
        canvas.drawPath(this.pinkPath.getPath(), this.pinkPaint);
    }
}
