/*
 * Fills the shared card path from IconPaths.appendCardShape with the single base paint under
 * WINDING on a 48-unit grid; CardOutlineIcon runs identical code.
 */
package app.icons;

import android.graphics.Canvas;
import android.graphics.Path;
import app.ui.shape.PathDrawable;

public final class CardIcon extends PathDrawable {
    public CardIcon() {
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
