/*
 * Builds one outline symmetric about x = 24 and fills it EVEN_ODD, drawing it after
 * drawScaledUniform with 48. drawGlyph459 is called once for each side.
 */
package app.icons;

import android.graphics.Canvas;
import android.graphics.Path;
import app.ui.shape.PathDrawable;

public final class LinkIcon8 extends PathDrawable {
    public LinkIcon8() {
        getPathBuilder().moveTo(21.94f, 5.78f);
        // The top edge runs from (21.94,5.78) to (26.06,5.78), 2.06 on either side of x = 24.
        getPathBuilder().rArcTo(3.12f, 3.12f, 0.0f, false, true, 4.12f, 0.0f);
        // Reaches (39.66,18.89). The left side mirrors this at x = 8.34, since 24 - 15.66 = 8.34.
        getPathBuilder().rLineTo(13.6f, 13.11f);
        getPathBuilder().rArcTo(2.83f, 2.83f, 0.0f, false, true, 0.0f, 4.02f);
        IconPaths iconPaths = IconPaths.INSTANCE;
        iconPaths.drawGlyph459(getPathBuilder());
        getPathBuilder().lineTo(27.0f, 14.09f);
        getPathBuilder().rCubicTo(-0.1f, -0.1f, -0.27f, -0.02f, -0.27f, 0.12f);
        iconPaths.drawGlyph468(getPathBuilder());
        // An absolute arc to the bottom centre (24,43), which lies on the axis of symmetry.
        getPathBuilder().arcTo(2.8f, 2.8f, 0.0f, false, true, 24.0f, 43.0f);
        getPathBuilder().rArcTo(2.8f, 2.8f, 0.0f, false, true, -2.73f, -2.85f);
        getPathBuilder().verticalLineTo(14.21f);
        getPathBuilder().rCubicTo(0.0f, -0.14f, -0.17f, -0.22f, -0.27f, -0.12f);
        getPathBuilder().rLineTo(-9.06f, 8.82f);
        iconPaths.drawGlyph459(getPathBuilder());
        getPathBuilder().rArcTo(2.83f, 2.83f, 0.0f, false, true, 0.0f, -4.02f);
        getPathBuilder().rLineTo(13.6f, -13.11f);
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
