/*
 * Builds two contours from the same sequence of PathSegments helper calls and near-identical
 * relative curves. The second starts 13.2 units below the point where the first finishes. Both are
 * filled with EVEN_ODD, so overlapping areas stay empty.
 */
package app.icons;

import android.graphics.Canvas;
import android.graphics.Path;
import androidx.annotation.NonNull;
import app.ui.shape.PathDrawable;

public final class LinkIcon7 extends PathDrawable {
    public LinkIcon7() {
        getPathBuilder().moveTo(24.71F, 16.43F);
        PathSegments.INSTANCE.linkSegmentStart(getPathBuilder());
        // These two cubics go 3.54 left and then 3.59 up, rounding one end before the 9.3, −9.43
        // line runs up and right at close to 45 degrees.
        getPathBuilder().rCubicTo(-0.98F, 1.0F, -2.56F, 1.0F, -3.54F, 0.0F);
        getPathBuilder().rCubicTo(-0.97F, -0.99F, -0.97F, -2.6F, 0.0F, -3.59F);
        getPathBuilder().rLineTo(9.3F, -9.43F);
        PathSegments.INSTANCE.linkRoundEnd(getPathBuilder());
        getPathBuilder().rCubicTo(0.97F, 1.0F, 0.97F, 2.6F, 0.0F, 3.6F);
        getPathBuilder().rCubicTo(-0.98F, 0.98F, -2.56F, 0.98F, -3.54F, 0.0F);
        PathSegments.INSTANCE.linkSegmentEnd(getPathBuilder());
        getPathBuilder().rMoveTo(0.0F, 13.2F);
        PathSegments.INSTANCE.linkSegmentStart(getPathBuilder());
        getPathBuilder().rCubicTo(-0.98F, 0.99F, -2.56F, 0.99F, -3.54F, 0.0F);
        getPathBuilder().rCubicTo(-0.97F, -1.0F, -0.97F, -2.6F, 0.0F, -3.6F);
        getPathBuilder().rLineTo(9.3F, -9.42F);
        PathSegments.INSTANCE.linkRoundEnd(getPathBuilder());
        getPathBuilder().rCubicTo(0.97F, 0.99F, 0.97F, 2.6F, 0.0F, 3.59F);
        getPathBuilder().rCubicTo(-0.98F, 0.99F, -2.56F, 0.99F, -3.54F, 0.0F);
        PathSegments.INSTANCE.linkSegmentEnd(getPathBuilder());
        // With EVEN_ODD, any area covered by both contours is left unpainted.
        getPathBuilder().setFillType(Path.FillType.EVEN_ODD);
        getPaints().add(getPaint());
    }

    @Override
    protected void drawContent(@NonNull Canvas canvas) {
        drawScaledUniform(canvas, 48.0F);

        canvas.drawPath(getPathBuilder().getPath(), getPaint());
    }
}
