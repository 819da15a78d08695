/*
 * Builds one WINDING-filled path from two circles and a curved band, then draws it after
 * drawScaledUniform with 72. The larger frame is needed because the band reaches x = 58.5 and
 * beyond.
 */
package app.icons;

import android.graphics.Canvas;
import android.graphics.Path;
import app.ui.shape.PathDrawable;

public final class CloudIcon7 extends PathDrawable {
    public CloudIcon7() {
        getPathBuilder().moveTo(49.5f, 19.5f);
        // Two half arcs of radius 13.5 with offsets -27 and +27 trace a full circle centred at
        // (36,19.5).
        getPathBuilder().rArcTo(13.5f, 13.5f, 0.0f, true, false, -27.0f, 0.0f);
        getPathBuilder().rArcTo(13.5f, 13.5f, 0.0f, false, false, 27.0f, 0.0f);
        getPathBuilder().closeContour();
        IconPaths iconPaths = IconPaths.INSTANCE;
        iconPaths.drawGlyph286(getPathBuilder());
        // These arcs use the opposite sweep flag to the 13.5 circle, so they wind the other way.
        // Under WINDING, wherever the two circles overlap the counts cancel and that area is left
        // open.
        getPathBuilder().rArcTo(10.5f, 10.5f, 0.0f, true, true, -21.0f, 0.0f);
        getPathBuilder().rArcTo(10.5f, 10.5f, 0.0f, false, true, 21.0f, 0.0f);
        getPathBuilder().closeContour();
        getPathBuilder().moveTo(36.0f, 39.0f);
        getPathBuilder().rCubicTo(-10.84f, 0.0f, -17.31f, 4.06f, -21.02f, 9.24f);
        getPathBuilder().rCubicTo(-3.41f, 4.76f, -4.36f, 10.3f, -4.47f, 14.01f);
        getPathBuilder().rCubicTo(-0.01f, 0.41f, 0.32f, 0.75f, 0.74f, 0.75f);
        iconPaths.drawGlyph109(getPathBuilder());
        getPathBuilder().rCubicTo(0.41f, 0.0f, 0.75f, -0.33f, 0.76f, -0.75f);
        getPathBuilder().rCubicTo(0.11f, -3.34f, 0.98f, -8.18f, 3.9f, -12.26f);
        // The band's outer edge passes (36,39) and its inner edge passes (36,42), so the band is 3
        // units thick at its top.
        getPathBuilder().cubicTo(20.52f, 45.68f, 26.03f, 42.0f, 36.0f, 42.0f);
        getPathBuilder().rCubicTo(9.96f, 0.0f, 15.55f, 3.78f, 18.68f, 8.16f);
        getPathBuilder().arcTo(21.67f, 21.67f, 0.0f, false, true, 58.5f, 62.2f);
        getPathBuilder().rCubicTo(0.0f, 0.41f, 0.32f, 0.76f, 0.73f, 0.78f);
        iconPaths.drawGlyph200(getPathBuilder());
        getPathBuilder().rCubicTo(0.42f, 0.02f, 0.77f, -0.3f, 0.77f, -0.72f);
        getPathBuilder().rCubicTo(0.0f, -3.58f, -0.97f, -9.1f, -4.4f, -13.9f);
        getPathBuilder().cubicTo(53.38f, 43.2f, 46.84f, 39.0f, 36.0f, 39.0f);
        getPathBuilder().closeContour();
        getPathBuilder().setFillType(Path.FillType.WINDING);
        getPaints().add(getPaint());
    }

    @Override // app.ui.shape.PathDrawable
    protected void drawContent(Canvas canvas) {
        drawScaledUniform(canvas, 72.0f);
        canvas.drawPath(getPathBuilder().getPath(), getPaint());
    }
}
