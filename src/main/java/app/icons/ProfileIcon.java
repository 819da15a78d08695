/*
 * Draws a two-layer icon. The inherited builder holds a round outer shape made of arcs of radius
 * 18 and 22 joined by IconPaths pieces. This class's own builder holds a contour of IconPaths
 * pieces, two mirrored small shapes and a closed lower curve, all painted on top with fillPaint.
 * The constructor builds both paths once and registers both paints, and drawContent fills the
 * outer shape first. fillPaint keeps the defaults of new Paint(), because no style or colour is
 * set on it here.
 */
package app.icons;

import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Path;
import app.ui.shape.PathBuilder;
import app.ui.shape.PathDrawable;
import kotlin.jvm.internal.Intrinsics;

public final class ProfileIcon extends PathDrawable {
    private final PathBuilder path;
    private final Paint fillPaint;

    public ProfileIcon() {
        super();
        IconPaths.INSTANCE.drawGlyph018(getPathBuilder());
        getPathBuilder().rArcTo(18.0f, 18.0f, 0f, false, true, 35.97f, -1.0f);
        getPathBuilder().rCubicTo(0.03f, 0.55f, 0.48f, 1.0f, 1.03f, 1.0f);
        IconPaths.INSTANCE.drawGlyph312(getPathBuilder());
        getPathBuilder().rCubicTo(0.55f, 0f, 1.0f, -0.45f, 0.98f, -1.0f);
        getPathBuilder().arcTo(22.0f, 22.0f, 0f, true, false, 23.0f, 45.98f);
        getPathBuilder().rCubicTo(0.55f, 0.02f, 1.0f, -0.43f, 1.0f, -0.98f);
        IconPaths.INSTANCE.drawGlyph031(getPathBuilder());
        getPathBuilder().rCubicTo(0f, -0.55f, -0.45f, -1.0f, -1.0f, -1.03f);
        getPathBuilder().arcTo(18.0f, 18.0f, 0f, false, true, 6.0f, 24.0f);
        getPathBuilder().closeContour();
        getPathBuilder().setFillType(Path.FillType.WINDING);
        getPaints().add(getPaint());

        fillPaint = new Paint();
        path = new PathBuilder();
        path.moveTo(40.0f, 36.0f);
        IconPaths.INSTANCE.drawGlyph036(path);
        IconPaths.INSTANCE.drawGlyph126(path);
        IconPaths.INSTANCE.drawGlyph037(path);
        IconPaths.INSTANCE.drawGlyph244(path);
        IconPaths.INSTANCE.drawGlyph140(path);
        IconPaths.INSTANCE.drawGlyph314(path);
        IconPaths.INSTANCE.drawGlyph409(path);
        IconPaths.INSTANCE.drawGlyph016(path);
        IconPaths.INSTANCE.drawGlyph036(path);
        IconPaths.INSTANCE.drawGlyph314(path);
        IconPaths.INSTANCE.drawGlyph301(path);
        IconPaths.INSTANCE.drawGlyph244(path);
        path.closeContour();
        path.moveTo(17.7f, 22.2f);
        IconPaths.INSTANCE.drawGlyph259(path);
        path.smoothCubicTo(19.2f, 15.0f, 17.7f, 15.0f, true);
        IconPaths.INSTANCE.drawGlyph264(path);
        // The second small shape repeats the first at x 30.3 instead of 17.7, each 6.3 from the
        // centre line x = 24, and reuses drawGlyph259 and drawGlyph264.
        path.moveTo(30.3f, 22.2f);
        IconPaths.INSTANCE.drawGlyph259(path);
        path.smoothCubicTo(31.8f, 15.0f, 30.3f, 15.0f, true);
        IconPaths.INSTANCE.drawGlyph264(path);
        path.moveTo(16.8f, 27.0f);
        // This shape is symmetric about x = 24. From 16.8 it curves 7.2 right to (24, 33.9),
        // mirrors another 7.2 to 31.2, and a 14.4-wide curve returns it to the start.
        path.rCubicTo(0f, 2.82f, 3.22f, 6.9f, 7.2f, 6.9f);
        path.smoothRCubicTo(7.2f, -4.08f, 7.2f, -6.9f, true);
        path.rCubicTo(0f, -2.8f, -14.4f, -2.8f, -14.4f, 0f);
        path.closeContour();
        path.setFillType(Path.FillType.WINDING);
        getPaints().add(fillPaint);
    }

    @Override
    protected void drawContent(Canvas canvas) {
        Intrinsics.checkNotNullParameter(canvas, "canvas");
        drawScaledUniform(canvas, 48.0f);
        canvas.drawPath(getPathBuilder().getPath(), getPaint());
        canvas.drawPath(path.getPath(), fillPaint);
    }
}
