/*
 * Draws two layers. The base builder gets a figure assembled from relative commands and
 * PathSegments helper calls, filled with the base paint. ringPath gets two circles filled with
 * ringPaint and drawn on top. Both layers use WINDING fill in a 48-unit space, and both paints
 * join the base class's paint list in construction order.
 */
package app.icons;

import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Path;
import androidx.annotation.NonNull;
import app.ui.shape.PathBuilder;
import app.ui.shape.PathDrawable;

public final class RingIcon extends PathDrawable {
    private final Paint ringPaint;
    private final PathBuilder ringPath;

    public RingIcon() {
        getPathBuilder().moveTo(25.0F, 10.0F);
        PathSegments.INSTANCE.stemTopCap(getPathBuilder());
        getPathBuilder().rVerticalLineTo(2.47F);
        getPathBuilder().rCubicTo(2.04F, 0.3F, 3.8F, 1.09F, 5.25F, 2.25F);
        getPathBuilder().rCubicTo(0.39F, 0.32F, 0.43F, 0.9F, 0.12F, 1.3F);
        getPathBuilder().rLineTo(-0.88F, 1.16F);
        getPathBuilder().rCubicTo(-0.36F, 0.49F, -1.07F, 0.53F, -1.56F, 0.17F);
        getPathBuilder().rArcTo(8.58F, 8.58F, 0.0F, false, false, -2.93F, -1.4F);
        getPathBuilder().rVerticalLineTo(5.55F);
        getPathBuilder().rCubicTo(3.17F, 0.86F, 6.42F, 2.2F, 6.42F, 6.26F);
        getPathBuilder().rCubicTo(0.0F, 3.14F, -1.98F, 5.93F, -6.42F, 6.5F);
        PathSegments.INSTANCE.lowerHookCurve(getPathBuilder());
        PathSegments.INSTANCE.lowerStemCap(getPathBuilder());
        getPathBuilder().rVerticalLineTo(-1.78F);
        getPathBuilder().rArcTo(11.22F, 11.22F, 0.0F, false, true, -5.93F, -2.65F);
        getPathBuilder().rArcTo(0.94F, 0.94F, 0.0F, false, true, -0.11F, -1.26F);
        getPathBuilder().rLineTo(0.9F, -1.23F);
        getPathBuilder().rCubicTo(0.37F, -0.52F, 1.12F, -0.55F, 1.6F, -0.15F);
        getPathBuilder().arcTo(9.19F, 9.19F, 0.0F, false, false, 22.0F, 31.77F);
        PathSegments.INSTANCE.lowerLeftCurve(getPathBuilder());
        getPathBuilder().rCubicTo(-2.99F, -0.84F, -5.83F, -2.16F, -5.83F, -5.93F);
        getPathBuilder().rCubicTo(0.0F, -3.02F, 2.24F, -5.46F, 5.83F, -6.1F);
        PathSegments.INSTANCE.upperStemCap(getPathBuilder());
        PathSegments.INSTANCE.upperHookCurve(getPathBuilder());
        // The small closed contour started here ends where it began: its vertical steps add to 5.3
        // − 2.79 − 2.52 ≈ 0 and its horizontal ones to 2.58 − 2.58 = 0.
        getPathBuilder().rMoveTo(1.0F, 16.6F);
        getPathBuilder().rVerticalLineTo(5.3F);
        getPathBuilder().rCubicTo(1.83F, -0.44F, 2.58F, -1.64F, 2.58F, -2.79F);
        getPathBuilder().rCubicTo(0.0F, -1.3F, -1.08F, -2.0F, -2.58F, -2.52F);
        getPathBuilder().closeContour();
        getPathBuilder().rMoveTo(-4.0F, -5.23F);
        PathSegments.INSTANCE.innerCounterCurve(getPathBuilder());
        getPathBuilder().rCubicTo(-1.25F, 0.4F, -2.0F, 1.27F, -2.0F, 2.42F);
        getPathBuilder().rCubicTo(0.0F, 1.0F, 0.8F, 1.62F, 2.0F, 2.08F);
        getPathBuilder().closeContour();
        getPathBuilder().setFillType(Path.FillType.WINDING);
        getPaints().add(getPaint());

        ringPaint = new Paint();
        ringPath = new PathBuilder();
        // Outer circle: from (24, 2) the first arc ends 44 lower at (24, 46) and the next one
        // returns, giving radius 22 around (24, 24).
        ringPath.moveTo(24.0F, 2.0F);
        ringPath.rArcTo(22.0F, 22.0F, 0.0F, true, false, 0.0F, 44.0F);
        ringPath.rArcTo(22.0F, 22.0F, 0.0F, false, false, 0.0F, -44.0F);
        ringPath.closeContour();
        PathSegments.INSTANCE.moveToInnerRingStart(ringPath);
        // Inner circle of radius 18, with 36 as its diameter. Its arcs use sweep flag true where
        // the outer ones use false, so the two circles run in opposite directions. Under WINDING,
        // the part of the inner disc that lies over the outer disc is left unpainted.
        ringPath.rArcTo(18.0F, 18.0F, 0.0F, true, true, 36.0F, 0.0F);
        ringPath.rArcTo(18.0F, 18.0F, 0.0F, false, true, -36.0F, 0.0F);
        ringPath.closeContour();
        ringPath.setFillType(Path.FillType.WINDING);
        getPaints().add(ringPaint);
    }

    @Override
    protected void drawContent(@NonNull Canvas canvas) {
        drawScaledUniform(canvas, 48F);

        canvas.drawPath(getPathBuilder().getPath(), getPaint());
        // Drawn after the base figure, so the ring paints over it where they overlap.
        canvas.drawPath(ringPath.getPath(), ringPaint);
    }
}
