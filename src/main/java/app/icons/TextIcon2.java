/*
 * Builds one filled path almost entirely from shared glyph helpers, starting at (7, 7.8), and
 * draws it with the inherited paint after the 48-unit uniform scale.
 */
package app.icons;

import android.graphics.Canvas;
import android.graphics.Path;
import app.ui.shape.PathDrawable;

public final class TextIcon2 extends PathDrawable {
    public TextIcon2() {
        getPathBuilder().moveTo(7.0f, 7.8f);
        IconPaths icons = IconPaths.INSTANCE;
        icons.drawGlyph365(getPathBuilder());
        icons.drawGlyph342(getPathBuilder());
        // Jumps by (11, 10) from wherever the first two glyphs left the pen, to begin the rest of
        // the path.
        getPathBuilder().rMoveTo(11.0f, 10.0f);
        icons.drawGlyph005(getPathBuilder());
        icons.drawGlyph447(getPathBuilder());
        icons.drawGlyph392(getPathBuilder());
        icons.drawGlyph349(getPathBuilder());
        icons.drawGlyph430(getPathBuilder());
        getPathBuilder().setFillType(Path.FillType.WINDING);
        getPaints().add(getPaint());
    }

    @Override
    protected void drawContent(Canvas canvas) {
        drawScaledUniform(canvas, 48.0f);
        canvas.drawPath(getPathBuilder().getPath(), getPaint());
    }
}
