/*
 * Fills a circle of radius 16 centred at (24, 24), together with the contour from
 * appendCircleInnerRing, in the base paint. A second path, a stem and a dot made from IconPaths
 * pieces, is drawn afterwards with its own paint. Because it comes second, it lands on top of the
 * disc. Both paints are registered in the constructor.
 */
package app.icons;

import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Path;
import app.ui.shape.PathBuilder;
import app.ui.shape.PathDrawable;

public final class CircleIcon extends PathDrawable {
    private final Paint cutoutPaint = new Paint();
    private final PathBuilder cutoutPath = new PathBuilder();

    public CircleIcon() {
        getPathBuilder().moveTo(24.0f, 8.0f);
        getPathBuilder().rArcTo(16.0f, 16.0f, 0.0f, true, true, 0.0f, 32.0f);
        getPathBuilder().rArcTo(16.0f, 16.0f, 0.0f, false, true, 0.0f, -32.0f);
        getPathBuilder().closeContour();
        // After closeContour the pen is back at (24, 8), the top of the circle, so the next
        // contour starts at (24, 6), 2 units above it.
        getPathBuilder().rMoveTo(0.0f, -2.0f);
        IconPaths.INSTANCE.appendCircleInnerRing(getPathBuilder());
        getPathBuilder().setFillType(Path.FillType.WINDING);
        getPaints().add(getPaint());
        cutoutPath.moveTo(25.0f, 33.5f);
        IconPaths.INSTANCE.appendMarkStemRight(cutoutPath);
        cutoutPath.rArcTo(0.5f, 0.5f, 0.0f, false, false, -0.5f, -0.5f);
        IconPaths.INSTANCE.appendMarkStemBottom(cutoutPath);
        IconPaths.INSTANCE.appendMarkStemLeft(cutoutPath);
        IconPaths.INSTANCE.appendMarkStemTop(cutoutPath);
        IconPaths.INSTANCE.appendMarkStemEnd(cutoutPath);
        cutoutPath.closeContour();
        // The dot uses an absolute moveTo, so its position does not depend on where the stem
        // pieces leave the pen.
        cutoutPath.moveTo(26.0f, 16.0f);
        IconPaths.INSTANCE.appendMarkDot(cutoutPath);
        cutoutPath.setFillType(Path.FillType.WINDING);
        getPaints().add(cutoutPaint);
    }

    @Override
    protected void drawContent(Canvas canvas) {
        drawScaledUniform(canvas, 48.0f);
        canvas.drawPath(getPathBuilder().getPath(), getPaint());
        canvas.drawPath(cutoutPath.getPath(), cutoutPaint);
    }
}
