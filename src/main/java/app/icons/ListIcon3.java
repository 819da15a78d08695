/*
 * Builds a single path from many PathSegments helper calls plus two explicitly drawn contours near
 * the middle, and fills it all with WINDING using the base paint. Every helper receives the same
 * builder, so the relative commands after a helper depend on where it leaves the current point.
 * Reordering the calls changes the shape.
 */
package app.icons;

import android.graphics.Canvas;
import android.graphics.Path;
import androidx.annotation.NonNull;
import app.ui.shape.PathDrawable;

public final class ListIcon3 extends PathDrawable {
    public ListIcon3() {
        getPathBuilder().moveTo(16.0F, 8.0F);
        PathSegments.INSTANCE.barRoundCap(getPathBuilder());
        PathSegments.INSTANCE.barTopLine(getPathBuilder());
        PathSegments.INSTANCE.barEndCap(getPathBuilder());
        PathSegments.INSTANCE.barRoundCap(getPathBuilder());
        PathSegments.INSTANCE.barBottomLine(getPathBuilder());
        PathSegments.INSTANCE.cornerCurveToLeft(getPathBuilder());
        PathSegments.INSTANCE.secondBarStart(getPathBuilder());
        PathSegments.INSTANCE.secondBarTopLine(getPathBuilder());
        PathSegments.INSTANCE.secondBarEndCap(getPathBuilder());
        PathSegments.INSTANCE.secondBarBottomLine(getPathBuilder());
        PathSegments.INSTANCE.thirdBarStart(getPathBuilder());
        PathSegments.INSTANCE.thirdBarEndCap(getPathBuilder());
        getPathBuilder().rMoveTo(16.0F, 6.0F);
        PathSegments.INSTANCE.shortBarStart(getPathBuilder());
        PathSegments.INSTANCE.shortBarTopLine(getPathBuilder());
        PathSegments.INSTANCE.shortBarEndCap(getPathBuilder());
        PathSegments.INSTANCE.barEndCap(getPathBuilder());
        PathSegments.INSTANCE.shortBarBottomLine(getPathBuilder());
        getPathBuilder().closeContour();
        getPathBuilder().moveTo(10.0F, 38.0F);
        PathSegments.INSTANCE.bottomBarTopLine(getPathBuilder());
        PathSegments.INSTANCE.shortBarEndCap(getPathBuilder());
        PathSegments.INSTANCE.bottomBarBottomLine(getPathBuilder());
        getPathBuilder().rMoveTo(10.1F, -15.8F);
        // A rounded triangle: the left edge drops 5.86, the other two edges meet at a right-hand
        // tip 4.63 across, and 2-unit arcs round the three corners.
        getPathBuilder().rArcTo(2.0F, 2.0F, 0.0F, false, false, -3.1F, 1.67F);
        getPathBuilder().rVerticalLineTo(5.86F);
        getPathBuilder().rArcTo(2.0F, 2.0F, 0.0F, false, false, 3.03F, 1.72F);
        getPathBuilder().rLineTo(4.63F, -2.78F);
        getPathBuilder().rArcTo(2.0F, 2.0F, 0.0F, false, false, 0.08F, -3.38F);
        getPathBuilder().rLineTo(-4.63F, -3.09F);
        getPathBuilder().closeContour();
        // This inner triangle runs from (19, 23.87) to (23.63, 26.96) to (19, 29.73). It turns in
        // the opposite rotation to the rounded triangle above, so under WINDING it is cut out of
        // that shape and leaves only an outline.
        getPathBuilder().moveTo(19.0F, 23.87F);
        getPathBuilder().rLineTo(4.63F, 3.09F);
        getPathBuilder().lineTo(19.0F, 29.73F);
        getPathBuilder().rVerticalLineTo(-5.86F);
        getPathBuilder().closeContour();
        getPathBuilder().setFillType(Path.FillType.WINDING);
        getPaints().add(getPaint());
    }

    @Override
    protected void drawContent(@NonNull Canvas canvas) {
        drawScaledUniform(canvas, 48F);

        canvas.drawPath(getPathBuilder().getPath(), getPaint());
    }
}
