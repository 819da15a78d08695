/*
 * Builds and draws exactly the same shape as CardIcon: the shared IconPaths card path, filled with
 * WINDING and the one base paint, drawn on a 48-unit grid.
 */
package app.icons;

import android.graphics.Canvas;
import android.graphics.Path;
import app.ui.shape.PathDrawable;

public final class CardOutlineIcon extends PathDrawable {
    public CardOutlineIcon() {
        IconPaths.INSTANCE.appendCardShape(getPathBuilder());
        getPathBuilder().setFillType(Path.FillType.WINDING);
        getPaints().add(getPaint());
    }

    @Override
    protected void drawContent(Canvas canvas) {
        drawScaledUniform(canvas, 48.0f);
        canvas.drawPath(getPathBuilder().getPath(), getPaint());
    }
}
