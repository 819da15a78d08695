/*
 * Builds one even-odd path from three placements of shared IconPaths segments and fills it with
 * the inherited paint at a uniform size of 48.
 */
package app.icons;

import android.graphics.Canvas;
import android.graphics.Path;
import app.ui.shape.PathDrawable;

public final class ArrowUpIcon extends PathDrawable {
    public ArrowUpIcon() {
        getPathBuilder().moveTo(14.0f, 24.0f);
        IconPaths.INSTANCE.drawGlyph182(getPathBuilder());
        // Repeats the same shared segment from a start 14.5 units to the right of where the first
        // copy ended.
        getPathBuilder().rMoveTo(14.5f, 0.0f);
        IconPaths.INSTANCE.drawGlyph182(getPathBuilder());
        getPathBuilder().rMoveTo(10.0f, 4.5f);
        IconPaths.INSTANCE.drawGlyph378(getPathBuilder());
        getPathBuilder().setFillType(Path.FillType.EVEN_ODD);
        getPaints().add(getPaint());
    }

    @Override
    protected void drawContent(Canvas canvas) {
        drawScaledUniform(canvas, 48.0f);
        canvas.drawPath(getPathBuilder().getPath(), getPaint());
    }
}
