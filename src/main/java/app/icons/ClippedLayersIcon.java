package app.icons;

import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Path;
import app.ui.shape.PathBuilder;
import app.ui.shape.PathDrawable;

public final class ClippedLayersIcon extends PathDrawable {
    private final Paint defaultPaint = new Paint();
    /**
     * This outline is only passed to canvas.clipPath and is never drawn itself, so it bounds both
     * layers.
     */
    private final PathBuilder clipPath = new PathBuilder();
    private final PathBuilder fillPath;
    private final Paint fillPaint;
    /**
     * Holds three contours mixing inline segments with IconPaths calls, filled as one even-odd
     * shape.
     */
    private final PathBuilder overlayPath;
    private final Paint overlayPaint;

    public ClippedLayersIcon() {
        IconPaths icons = IconPaths.INSTANCE;
        icons.drawGlyph249(clipPath);
        clipPath.setFillType(Path.FillType.WINDING);
        fillPaint = new android.graphics.Paint();
        fillPath = new PathBuilder();
        // Built by the same drawGlyph249 call and WINDING rule as clipPath, so the fill and the
        // clip start from one outline.
        icons.drawGlyph249(fillPath);
        fillPath.setFillType(Path.FillType.WINDING);
        fillPaint.setStyle(Paint.Style.FILL);
        fillPaint.setColor(-13815493);
        getPaints().add(fillPaint);
        overlayPaint = new android.graphics.Paint();
        overlayPath = new PathBuilder();
        overlayPath.moveTo(25.09f, 22.97f);
        overlayPath.rCubicTo(0.0f, 0.38f, -0.26f, 0.77f, -0.61f, 1.1f);
        overlayPath.rArcTo(3.9f, 3.9f, 0.0f, false, true, -0.66f, 0.5f);
        overlayPath.rHorizontalLineTo(-0.01f);
        overlayPath.rLineTo(-0.27f, 0.16f);
        overlayPath.rVerticalLineTo(3.04f);
        overlayPath.rHorizontalLineTo(1.03f);
        icons.drawGlyph209(overlayPath);
        overlayPath.rLineTo(0.02f, -0.01f);
        overlayPath.rCubicTo(0.16f, -0.11f, 0.37f, -0.27f, 0.6f, -0.48f);
        overlayPath.rCubicTo(0.4f, -0.39f, 0.92f, -1.03f, 0.92f, -1.85f);
        overlayPath.rCubicTo(0.0f, -0.44f, -0.12f, -0.81f, -0.39f, -1.07f);
        overlayPath.rArcTo(1.38f, 1.38f, 0.0f, false, false, -0.83f, -0.38f);
        overlayPath.rCubicTo(-0.11f, -0.01f, -0.22f, -0.02f, -0.32f, -0.01f);
        overlayPath.rVerticalLineTo(-2.42f);
        overlayPath.rLineTo(-0.61f, 0.12f);
        overlayPath.rLineTo(-2.02f, 0.4f);
        // This absolute lineTo fixes the point at (23.9,7.56) however the earlier relative steps
        // and IconPaths call moved it.
        overlayPath.lineTo(23.9f, 7.56f);
        overlayPath.rLineTo(0.44f, -0.02f);
        overlayPath.rArcTo(7.89f, 7.89f, 0.0f, false, true, 7.89f, 7.89f);
        overlayPath.rVerticalLineTo(16.45f);
        overlayPath.rCubicTo(0.0f, 0.76f, 0.61f, 1.38f, 1.37f, 1.38f);
        overlayPath.rHorizontalLineTo(2.06f);
        overlayPath.rArcTo(7.54f, 7.54f, 0.0f, false, true, 7.54f, 7.54f);
        // The absolute verticalLineTo(48) takes this contour down to y 48, the value handed to
        // drawScaledUniform.
        overlayPath.verticalLineTo(48.0f);
        overlayPath.horizontalLineTo(6.17f);
        icons.drawGlyph057(overlayPath);
        overlayPath.rArcTo(7.54f, 7.54f, 0.0f, false, true, 7.54f, -7.54f);
        overlayPath.rHorizontalLineTo(6.43f);
        overlayPath.rCubicTo(0.75f, 0.0f, 1.37f, -0.62f, 1.37f, -1.37f);
        overlayPath.rVerticalLineTo(-3.8f);
        overlayPath.rHorizontalLineTo(-1.28f);
        overlayPath.rArcTo(3.77f, 3.77f, 0.0f, false, true, -3.77f, -3.78f);
        overlayPath.verticalLineTo(15.43f);
        overlayPath.rArcTo(7.89f, 7.89f, 0.0f, false, true, 6.38f, -7.74f);
        overlayPath.lineTo(20.8f, 20.18f);
        overlayPath.rLineTo(-0.12f, 0.73f);
        overlayPath.rLineTo(0.72f, -0.15f);
        overlayPath.rLineTo(2.13f, -0.42f);
        overlayPath.rVerticalLineTo(2.49f);
        overlayPath.rLineTo(0.68f, -0.23f);
        overlayPath.rArcTo(1.25f, 1.25f, 0.0f, false, true, 0.17f, -0.04f);
        overlayPath.rCubicTo(0.12f, -0.02f, 0.26f, -0.03f, 0.38f, -0.02f);
        overlayPath.rCubicTo(0.13f, 0.01f, 0.2f, 0.05f, 0.23f, 0.08f);
        overlayPath.rCubicTo(0.02f, 0.03f, 0.09f, 0.1f, 0.09f, 0.35f);
        overlayPath.closeContour();
        // The second and third contours each place drawGlyph332 between their own inline edges.
        // Their rMoveTo offsets are measured from where the preceding closeContour leaves the
        // point.
        overlayPath.rMoveTo(-4.8f, -8.57f);
        overlayPath.horizontalLineTo(18.9f);
        icons.drawGlyph332(overlayPath);
        overlayPath.rHorizontalLineTo(1.38f);
        overlayPath.verticalLineTo(14.4f);
        overlayPath.closeContour();
        overlayPath.rMoveTo(4.8f, -1.03f);
        overlayPath.rHorizontalLineTo(1.37f);
        icons.drawGlyph332(overlayPath);
        overlayPath.rHorizontalLineTo(-1.37f);
        overlayPath.rVerticalLineTo(-2.74f);
        overlayPath.closeContour();
        // Under even-odd, wherever these contours overlap the area stays unfilled.
        overlayPath.setFillType(Path.FillType.EVEN_ODD);
        overlayPaint.setStyle(Paint.Style.FILL);
        overlayPaint.setColor(-1);
        // This must come after setColor, because setColor(-1) sets every ARGB bit and so also sets
        // alpha to 255. 114 then makes the white about 45% opaque (114/255 ≈ 0.45).
        overlayPaint.setAlpha(114);
        getPaints().add(overlayPaint);
    }

    @Override
    protected void drawContent(Canvas canvas) {
        drawScaledUniform(canvas, 48.0f);
        // Clipping before both draws keeps both layers inside the clip outline. Moving this call
        // after the fill would leave the fill unclipped.
        canvas.clipPath(clipPath.getPath());
        canvas.drawPath(fillPath.getPath(), fillPaint);
        // Drawn after the fill so the translucent white blends over it.
        canvas.drawPath(overlayPath.getPath(), overlayPaint);
    }
}
