/*
 * Draws two layers on a 72-unit canvas: first a shape built with the inherited builder around a
 * center point, then a ring outline held in its own builder and paint. The constructor fills both
 * builders and adds both paints to getPaints() in that order. drawContent draws the inherited path
 * first, so the ring is painted on top of it.
 */
package app.icons;

import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Path;
import app.ui.shape.PathBuilder;
import app.ui.shape.PathDrawable;

public final class GlobeIcon2 extends PathDrawable {
    public GlobeIcon2() {
        getPathBuilder().moveTo(45.0F, 30.38F);
        IconPaths.INSTANCE.appendCenterCircle(getPathBuilder());
        getPathBuilder().setFillType(Path.FillType.WINDING);
        getPaints().add(getPaint());
        // The fields path and paint11 are declared below, but their initializers run before this
        // constructor body, so both are already non-null here.
        path.moveTo(34.03F, 66.91F);
        path.rArcTo(3.6F, 3.6F, 0.0F, false, false, 3.94F, 0.0F);
        path.cubicTo(49.32F, 60.13F, 63.0F, 45.46F, 63.0F, 31.5F);
        // The chord of -54 is twice the 27 radius, giving a half circle over the top from (63,
        // 31.5) to (9, 31.5). Because sweep is false, it turns counterclockwise on screen.
        path.rArcTo(27.0F, 27.0F, 0.0F, false, false, -54.0F, 0.0F);
        path.cubicTo(9.0F, 45.17F, 23.33F, 60.52F, 34.03F, 66.9F);
        path.closeContour();
        // This inner contour turns the other way (sweep true). Under WINDING, the area inside its
        // 24-unit radius nets to zero and stays open inside the ring.
        path.moveTo(36.0F, 7.5F);
        path.rArcTo(24.0F, 24.0F, 0.0F, false, true, 24.0F, 24.0F);
        path.rCubicTo(0.0F, 6.04F, -3.0F, 12.56F, -7.63F, 18.56F);
        path.rArcTo(60.04F, 60.04F, 0.0F, false, true, -15.94F, 14.28F);
        path.rCubicTo(-0.26F, 0.15F, -0.4F, 0.16F, -0.43F, 0.16F);
        path.rCubicTo(-0.04F, 0.0F, -0.17F, 0.0F, -0.43F, -0.16F);
        path.rCubicTo(-5.01F, -3.0F, -11.0F, -8.17F, -15.7F, -14.24F);
        path.cubicTo(15.12F, 43.97F, 12.0F, 37.36F, 12.0F, 31.5F);
        path.rArcTo(24.0F, 24.0F, 0.0F, false, true, 24.0F, -24.0F);
        path.closeContour();
        path.setFillType(Path.FillType.WINDING);
        getPaints().add(paint11);
    }

    /**
     * paint11 only gets added to getPaints(), so the ring keeps the Paint defaults of fill style
     * and opaque black.
     */
    private final Paint paint11 = new Paint();

    private final PathBuilder path = new PathBuilder();

    @Override
    protected void drawContent(Canvas canvas) {
        drawScaledUniform(canvas, 72F);
        canvas.drawPath(getPathBuilder().getPath(), getPaint());
        canvas.drawPath(path.getPath(), paint11);
    }
}
