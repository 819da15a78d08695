/*
 * Places three marks in a column at x = 9, starting at y = 12.5, 23 and 33.5, each 10.5 apart, and
 * fills them with the inherited paint on a 48-unit canvas.
 */
package app.icons;

import android.graphics.Canvas;
import android.graphics.Path;
import app.ui.shape.PathDrawable;

public final class MoreVerticalIcon extends PathDrawable {

    public MoreVerticalIcon() {
        getPathBuilder().moveTo(9.0F, 12.5F);
        IconPaths.INSTANCE.appendEdgeRow(getPathBuilder());
        getPathBuilder().moveTo(9.0F, 23.0F);
        // The middle row is built from two helper calls around an explicit 0.5-radius arc ending
        // at (9, 25), rather than from appendEdgeRow.
        IconPaths.INSTANCE.appendMiddleRowStart(getPathBuilder());
        getPathBuilder().arcTo(0.5F, 0.5F, 0.0F, false, true, 9.0F, 25.0F);
        IconPaths.INSTANCE.appendMiddleRowEnd(getPathBuilder());
        getPathBuilder().moveTo(9.0F, 33.5F);
        IconPaths.INSTANCE.appendEdgeRow(getPathBuilder());
        getPathBuilder().setFillType(Path.FillType.WINDING);
        getPaints().add(getPaint());
    }

    @Override
    protected void drawContent(Canvas canvas) {
        drawScaledUniform(canvas, 48F);
        canvas.drawPath(getPathBuilder().getPath(), getPaint());
    }
}
