package app.icons;

import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Path;
import app.ui.shape.PathBuilder;
import app.ui.shape.PathDrawable;

public final class ClippedOverlayIcon extends PathDrawable {
    private final Paint defaultPaint = new Paint();
    private final PathBuilder clipPath = new PathBuilder();
    private final Paint fillPaint;
    private final PathBuilder fillPath;
    private final Paint overlayPaint;
    private final PathBuilder overlayPath;

    public ClippedOverlayIcon() {
        IconPaths icons = IconPaths.INSTANCE;
        // The clip uses drawGlyph249, the same call that ClippedLayersIcon uses for its clip. The
        // fill here comes from a different call and uses even-odd.
        icons.drawGlyph249(clipPath);
        clipPath.setFillType(Path.FillType.WINDING);
        fillPaint = new android.graphics.Paint();
        fillPath = new PathBuilder();
        icons.drawGlyph295(fillPath);
        fillPath.setFillType(Path.FillType.EVEN_ODD);
        fillPaint.setStyle(Paint.Style.FILL);
        fillPaint.setColor(-119723);
        getPaints().add(fillPaint);
        overlayPaint = new android.graphics.Paint();
        overlayPath = new PathBuilder();
        overlayPath.moveTo(10.1f, 14.58f);
        overlayPath.arcTo(1.0f, 1.0f, 0.0f, false, true, 11.0f, 14.0f);
        icons.drawGlyph300(overlayPath);
        overlayPath.rArcTo(1.0f, 1.0f, 0.0f, false, true, 0.87f, 1.5f);
        overlayPath.rLineTo(-13.0f, 23.0f);
        overlayPath.rArcTo(1.0f, 1.0f, 0.0f, false, true, -1.82f, -0.2f);
        overlayPath.lineTo(19.2f, 26.0f);
        overlayPath.rLineTo(-8.97f, -10.36f);
        overlayPath.rArcTo(1.0f, 1.0f, 0.0f, false, true, -0.15f, -1.07f);
        overlayPath.closeContour();
        overlayPath.rMoveTo(11.19f, 11.37f);
        overlayPath.rLineTo(2.98f, 9.55f);
        overlayPath.lineTo(35.29f, 16.0f);
        // 35.29 − 22.1 brings x to 13.19. From there two lines and two radius-0.5 arcs lead back
        // toward the contour's start before closeContour.
        overlayPath.rHorizontalLineTo(-22.1f);
        overlayPath.rLineTo(7.1f, 8.21f);
        overlayPath.rLineTo(7.96f, -4.94f);
        overlayPath.rArcTo(0.5f, 0.5f, 0.0f, false, true, 0.69f, 0.16f);
        overlayPath.rLineTo(0.52f, 0.85f);
        overlayPath.rArcTo(0.5f, 0.5f, 0.0f, false, true, -0.16f, 0.69f);
        overlayPath.rLineTo(-8.01f, 4.98f);
        overlayPath.closeContour();
        overlayPath.setFillType(Path.FillType.EVEN_ODD);
        overlayPaint.setStyle(Paint.Style.FILL);
        // -1 sets every ARGB bit, giving opaque white, and no setAlpha follows it.
        overlayPaint.setColor(-1);
        getPaints().add(overlayPaint);
    }

    @Override
    protected void drawContent(Canvas canvas) {
        drawScaledUniform(canvas, 48.0f);
        // The clip is set before both draws so that both layers stay inside it.
        canvas.clipPath(clipPath.getPath());
        canvas.drawPath(fillPath.getPath(), fillPaint);
        canvas.drawPath(overlayPath.getPath(), overlayPaint);
    }
}
