/*
 * Builds one EVEN_ODD path from several contours and paints it after drawScaledUniform with 48.
 * Each rMoveTo is relative, so the IconPaths calls before it fix where the later contours start.
 */
package app.icons;

import android.graphics.Canvas;
import android.graphics.Path;
import app.ui.shape.PathDrawable;

public final class MapPinIcon3 extends PathDrawable {
    public MapPinIcon3() {
        IconPaths iconPaths = IconPaths.INSTANCE;
        iconPaths.drawGlyph237(getPathBuilder());
        getPathBuilder().rMoveTo(-7.0f, -21.0f);
        iconPaths.drawGlyph199(getPathBuilder());
        iconPaths.drawGlyph114(getPathBuilder());
        iconPaths.drawGlyph199(getPathBuilder());
        getPathBuilder().rMoveTo(-7.0f, 13.0f);
        // From start P, the three cubics reach P+(-8,-7.66), then P+(8,-7.66), then P again.
        // Together they close a lobe 16 wide and 7.66 tall.
        getPathBuilder().rCubicTo(-4.42f, 0.0f, -8.0f, -4.53f, -8.0f, -7.66f);
        getPathBuilder().rCubicTo(0.0f, -3.12f, 16.0f, -3.12f, 16.0f, 0.0f);
        getPathBuilder().rCubicTo(0.0f, 3.13f, -3.58f, 7.66f, -8.0f, 7.66f);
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
