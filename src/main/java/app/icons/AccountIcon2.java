/*
 * Builds a two-layer icon once in the constructor and redraws it unchanged on every draw. The
 * inherited path gets its outline from the shared IconPaths helper. detailPath starts subpaths at
 * (17,23), (31,23) and (16,28.34) and has its own Paint. drawContent scales the canvas with 48,
 * then paints the inherited path and then the detail path.
 */
package app.icons;

import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Path;
import kotlin.jvm.internal.Intrinsics;
import app.ui.shape.PathBuilder;
import app.ui.shape.PathDrawable;

public final class AccountIcon2 extends PathDrawable {
    private final Paint detailPaint;
    private final PathBuilder detailPath;

    public AccountIcon2() {
        IconPaths pathPainter = IconPaths.INSTANCE;
        pathPainter.drawGlyph120(getPathBuilder());
        getPathBuilder().setFillType(Path.FillType.WINDING);
        getPaints().add(getPaint());

        // Both final fields must be assigned before the constructor ends, and detailPath must
        // exist before any contour below can be appended to it.
        detailPaint = new Paint();
        detailPath = new PathBuilder();

        detailPath.moveTo(17.0f, 23.0f);
        pathPainter.drawGlyph185(detailPath);
        detailPath.moveTo(31.0f, 23.0f);
        // From (31,23) this curve ends 3 left and 4 up, at (28,19).
        detailPath.rCubicTo(-1.66f, 0.0f, -3.0f, -1.8f, -3.0f, -4.0f);
        detailPath.smoothRCubicTo(1.34f, -4.0f, 3.0f, -4.0f, true);
        detailPath.smoothRCubicTo(3.0f, 1.8f, 3.0f, 4.0f, true);
        detailPath.smoothRCubicTo(-1.34f, 4.0f, -3.0f, 4.0f, true);
        detailPath.closeContour();
        detailPath.moveTo(16.0f, 28.34f);
        detailPath.rCubicTo(0.0f, 3.13f, 3.58f, 7.66f, 8.0f, 7.66f);
        detailPath.smoothRCubicTo(8.0f, -4.53f, 8.0f, -7.66f, true);
        // This curve moves -16 in x and 0 in y, so it lands back on the subpath's starting x of
        // 16.
        detailPath.rCubicTo(0.0f, -3.12f, -16.0f, -3.12f, -16.0f, 0.0f);
        detailPath.closeContour();
        detailPath.setFillType(Path.FillType.WINDING);
        getPaints().add(detailPaint);
    }

    @Override
    protected void drawContent(Canvas canvas) {
        Intrinsics.checkNotNullParameter(canvas, "canvas");
        drawScaledUniform(canvas, 48.0f);
        canvas.drawPath(getPathBuilder().getPath(), getPaint());
        // Drawn second, so where the two paths overlap the detail layer covers the base path.
        canvas.drawPath(detailPath.getPath(), detailPaint);
    }
}
