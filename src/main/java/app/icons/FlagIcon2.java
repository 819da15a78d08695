/*
 * Builds one closed outline from absolute commands and PathSegments helper calls, and drawContent
 * fills it with the base paint in a 48-unit space.
 */
package app.icons;

import android.graphics.Canvas;
import android.graphics.Path;
import androidx.annotation.NonNull;
import app.ui.shape.PathDrawable;

public final class FlagIcon2 extends PathDrawable {
    public FlagIcon2() {
        getPathBuilder().moveTo(41.0F, 4.2F);
        PathSegments.INSTANCE.rightEdgeLine(getPathBuilder());
        PathSegments.INSTANCE.roundedCorner(getPathBuilder());
        getPathBuilder().verticalLineTo(9.44F);
        getPathBuilder().lineTo(18.0F, 11.99F);
        PathSegments.INSTANCE.lowerHookCurve(getPathBuilder());
        PathSegments.INSTANCE.roundedCorner(getPathBuilder());
        getPathBuilder().verticalLineTo(7.4F);
        // These three relative steps take y from 7.4 to 7.4 − 1 − 3.18 + 1 = 4.22, about the 4.2
        // the contour began at, before it is closed.
        getPathBuilder().rArcTo(1.0F, 1.0F, 0.0F, false, true, 0.87F, -1.0F);
        getPathBuilder().rLineTo(24.4F, -3.18F);
        getPathBuilder().rArcTo(1.0F, 1.0F, 0.0F, false, true, 1.13F, 1.0F);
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
