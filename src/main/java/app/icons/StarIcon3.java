/*
 * Builds one WINDING-filled path almost entirely through IconPaths calls and paints it after
 * drawScaledUniform with 48.
 */
package app.icons;

import android.graphics.Canvas;
import android.graphics.Path;
import app.ui.shape.PathDrawable;

public final class StarIcon3 extends PathDrawable {
    public StarIcon3() {
        IconPaths iconPaths = IconPaths.INSTANCE;
        iconPaths.drawGlyph496(getPathBuilder());
        // An absolute move here starts a new contour at (22,16), whatever point drawGlyph496 left
        // behind.
        getPathBuilder().moveTo(22.0f, 16.0f);
        iconPaths.drawGlyph326(getPathBuilder());
        iconPaths.drawGlyph247(getPathBuilder());
        iconPaths.drawGlyph223(getPathBuilder());
        getPathBuilder().setFillType(Path.FillType.WINDING);
        getPaints().add(getPaint());
    }

    @Override // app.ui.shape.PathDrawable
    protected void drawContent(Canvas canvas) {
        drawScaledUniform(canvas, 48.0f);
        canvas.drawPath(getPathBuilder().getPath(), getPaint());
    }
}
