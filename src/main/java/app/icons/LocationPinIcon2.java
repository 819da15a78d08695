/*
 * Builds one closed rounded triangle inline and fills it with the base paint at a 48-unit size.
 */
package app.icons;

import android.graphics.Canvas;
import android.graphics.Path;
import app.ui.shape.PathDrawable;
import kotlin.jvm.internal.Intrinsics;

public final class LocationPinIcon2 extends PathDrawable {
    public LocationPinIcon2() {
        getPathBuilder().moveTo(25.52f, 34.03f);
        // Traced, the outline goes to the bottom tip at 22.48,34.03, up the left edge to
        // 8.83,19.1, along the top from 10.35,16 to 37.65,16, then via 39.17,19.1 back to
        // 25.52,34.03. The 27.3 top edge is centred on x=24.
        getPathBuilder().rCubicTo(-0.8f, 0.87f, -2.24f, 0.87f, -3.04f, 0.0f);
        getPathBuilder().lineTo(8.83f, 19.1f);
        getPathBuilder().rCubicTo(-1.11f, -1.22f, -0.19f, -3.1f, 1.52f, -3.1f);
        getPathBuilder().rHorizontalLineTo(27.3f);
        getPathBuilder().rCubicTo(1.71f, 0.0f, 2.63f, 1.88f, 1.52f, 3.1f);
        getPathBuilder().lineTo(25.52f, 34.03f);
        getPathBuilder().closeContour();
        getPathBuilder().setFillType(Path.FillType.WINDING);
        getPaints().add(getPaint());
    }

    @Override
    protected void drawContent(Canvas canvas) {
        Intrinsics.checkNotNullParameter(canvas, "canvas");
        drawScaledUniform(canvas, 48.0f);
        canvas.drawPath(getPathBuilder().getPath(), getPaint());
    }
}
