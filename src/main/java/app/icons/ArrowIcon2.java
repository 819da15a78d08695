/*
 * Builds a two-layer vector icon once, in the constructor, and paints it on every draw. The
 * inherited path gets a band outline plus one shared glyph stamped twice. A second path with its
 * own paint is drawn over it. Both paints are added to the inherited paint list in the order they
 * are drawn.
 */
package app.icons;

import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Path;
import app.ui.shape.PathBuilder;
import app.ui.shape.PathDrawable;

public final class ArrowIcon2 extends PathDrawable {

    private final Paint accentPaint;
    private final PathBuilder accentPath;

    public ArrowIcon2() {
        getPathBuilder().moveTo(23f, 37f);
        getPathBuilder().rVerticalLineTo(6.98f);
        // Large arc of radius 20 from (23, 43.98). The later 14-radius arc ends back at (23, 37),
        // so the contour encloses a band between the two radii.
        getPathBuilder().arcTo(20f, 20f, 0f, true, true, 43.98f, 23f);
        getPathBuilder().horizontalLineTo(37f);
        getPathBuilder().rArcTo(14f, 14f, 0f, false, false, -14f, 14f);
        getPathBuilder().closeContour();
        getPathBuilder().rMoveTo(-6.5f, -15.58f);
        IconPaths.INSTANCE.drawGlyph380(getPathBuilder());
        // Moves the pen 15 units (2 × 7.5) right of where the first glyph left it, then draws the
        // same glyph again.
        getPathBuilder().rMoveTo(2.0f * 7.5f, 0f);
        IconPaths.INSTANCE.drawGlyph380(getPathBuilder());

        getPathBuilder().setFillType(Path.FillType.EVEN_ODD);
        getPaints().add(getPaint());

        accentPaint = new Paint();
        accentPath = new PathBuilder();

        accentPath.moveTo(26f, 39f);
        IconPaths.INSTANCE.drawGlyph409(accentPath);
        accentPath.rLineTo(18f, -18f);
        IconPaths.INSTANCE.drawArrowIconGlyph(accentPath);
        accentPath.rArcTo(13f, 13f, 0f, false, false, -13f, 13f);
        accentPath.closeContour();
        accentPath.setFillType(Path.FillType.WINDING);
        getPaints().add(accentPaint);
    }

    @Override
    protected void drawContent(Canvas canvas) {
        // Throws if canvas is null. drawScaledUniform runs before either drawPath, so its setup
        // covers both paths, and the accent path is drawn second so it lands on top.
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(canvas, "canvas");
        drawScaledUniform(canvas, 48f);

        canvas.drawPath(getPathBuilder().getPath(), getPaint());
        canvas.drawPath(accentPath.getPath(), accentPaint);
    }
}
