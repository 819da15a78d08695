/*
 * Fills one closed contour, built from inline segments and IconPaths steps, with the inherited
 * paint after drawScaledUniform with 48.
 */
package app.icons;

import android.graphics.Canvas;
import android.graphics.Path;
import app.ui.shape.PathDrawable;

public final class WrenchIcon2 extends PathDrawable {
    public WrenchIcon2() {
        getPathBuilder().moveTo(32.12f, 9.88f);
        IconPaths icons = IconPaths.INSTANCE;
        icons.drawGlyph368(getPathBuilder());
        icons.drawGlyph320(getPathBuilder());
        // The cubics on either side of the IconPaths step end at offsets (-0.66, 0.82) and (0.66,
        // 0.82), which match in size and differ only in the sign of x.
        getPathBuilder().rCubicTo(-0.4f, 0.4f, -0.59f, 0.6f, -0.66f, 0.82f);
        icons.drawGlyph466(getPathBuilder());
        getPathBuilder().rCubicTo(0.07f, 0.23f, 0.27f, 0.43f, 0.66f, 0.82f);
        getPathBuilder().rLineTo(8.75f, 8.75f);
        icons.drawGlyph151(getPathBuilder());
        // This run of (-12, -12) is parallel to the (8.75, 8.75) run before it and goes the other
        // way.
        getPathBuilder().rLineTo(-12.0f, -12.0f);
        icons.drawGlyph469(getPathBuilder());
        getPathBuilder().closeContour();
        getPathBuilder().setFillType(Path.FillType.EVEN_ODD);
        getPaints().add(getPaint());
    }

    @Override // app.ui.shape.PathDrawable
    protected void drawContent(Canvas canvas) {
        drawScaledUniform(canvas, 48.0f);
        canvas.drawPath(getPathBuilder().getPath(), getPaint());
    }
}
