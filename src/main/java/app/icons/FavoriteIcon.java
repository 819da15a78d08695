/*
 * Draws a filled disc with a white detail shape on top of it. The constructor builds both paths
 * once. The inherited path gets a circle covering the whole 48-unit box. detailPath gets one
 * closed outline starting at (37.1,16.62), drawn with its own Paint. drawContent scales the canvas
 * with 48 and paints the disc first, so the detail stays visible over it.
 */
package app.icons;

import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Path;
import kotlin.jvm.internal.Intrinsics;
import app.ui.shape.PathBuilder;
import app.ui.shape.PathDrawable;

public final class FavoriteIcon extends PathDrawable {
    private final Paint detailPaint;
    private final PathBuilder detailPath;

    public FavoriteIcon() {
        // Center (24,24) with radius 24 reaches every edge of the 0 to 48 box.
        getPathBuilder().addCircle(24.0f, 24.0f, 24.0f, Path.Direction.CW);
        getPaint().setStyle(Paint.Style.FILL);
        getPaint().setColor(-48024);
        getPaints().add(getPaint());

        detailPaint = new Paint();
        detailPath = new PathBuilder();
        detailPath.moveTo(37.1f, 16.62f);
        detailPath.rCubicTo(-0.2f, -0.35f, -0.59f, -0.57f, -1.0f, -0.57f);
        // A 23-unit leftward run. The later rLineTo(11.5, -19.92) has nearly the same length,
        // since sqrt(11.5² + 19.92²) ≈ 23.0.
        detailPath.rHorizontalLineTo(-23.0f);
        detailPath.rArcTo(1.15f, 1.15f, 0.0f, false, false, -0.85f, 1.92f);
        detailPath.rLineTo(6.0f, 6.6f);
        detailPath.rCubicTo(0.32f, 0.35f, 0.82f, 0.47f, 1.26f, 0.3f);
        detailPath.rLineTo(8.34f, -3.17f);
        // These four short curves each move less than 0.2 units, forming a tight turn between the
        // 8.34-unit run and the -6.84-unit run.
        detailPath.rCubicTo(0.1f, -0.03f, 0.14f, -0.02f, 0.16f, -0.01f);
        detailPath.rCubicTo(0.03f, 0.01f, 0.08f, 0.05f, 0.12f, 0.11f);
        detailPath.rCubicTo(0.04f, 0.07f, 0.04f, 0.13f, 0.04f, 0.16f);
        detailPath.rCubicTo(0.0f, 0.02f, -0.01f, 0.07f, -0.09f, 0.13f);
        detailPath.rLineTo(-6.84f, 5.81f);
        detailPath.rCubicTo(-0.36f, 0.3f, -0.5f, 0.78f, -0.36f, 1.22f);
        detailPath.rLineTo(2.62f, 8.34f);
        detailPath.rArcTo(1.15f, 1.15f, 0.0f, false, false, 2.1f, 0.23f);
        // From (25.6,37.69) this edge climbs to (37.1,17.77).
        detailPath.rLineTo(11.5f, -19.92f);
        // Ends at (37.1,16.62), exactly the start, because the relative offsets since the moveTo
        // sum to zero on both axes.
        detailPath.rCubicTo(0.2f, -0.35f, 0.2f, -0.79f, 0.0f, -1.15f);
        detailPath.closeContour();
        detailPath.setFillType(Path.FillType.WINDING);
        detailPaint.setStyle(Paint.Style.FILL);
        // -1 sets every bit of the packed ARGB int, which is opaque white.
        detailPaint.setColor(-1);
        getPaints().add(detailPaint);
    }

    @Override
    protected void drawContent(Canvas canvas) {
        Intrinsics.checkNotNullParameter(canvas, "canvas");
        drawScaledUniform(canvas, 48.0f);
        canvas.drawPath(getPathBuilder().getPath(), getPaint());
        canvas.drawPath(detailPath.getPath(), detailPaint);
    }
}
