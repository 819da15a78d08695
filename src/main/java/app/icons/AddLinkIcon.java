/*
 * Builds one filled outline once in the constructor and draws it with the inherited paint each
 * time the drawable renders. The shape mixes direct path commands with shared IconPaths segments
 * and uses winding fill.
 */
package app.icons;

import android.graphics.Canvas;
import android.graphics.Path;
import app.ui.shape.PathDrawable;

public final class AddLinkIcon extends PathDrawable {
    public AddLinkIcon() {
        getPathBuilder().moveTo(12.0f, 4.0f);
        // This relative arc has the large-arc and sweep flags set and ends 8 units to the right of
        // (12, 4), at (20, 4).
        getPathBuilder().rArcTo(4.0f, 4.0f, 0.0f, true, true, 8.0f, 0.0f);
        IconPaths.INSTANCE.drawGlyph278(getPathBuilder());
        getPathBuilder().rArcTo(2.0f, 2.0f, 0.0f, false, true, 0.0f, 4.0f);
        getPathBuilder().horizontalLineTo(2.0f);
        getPathBuilder().rArcTo(2.0f, 2.0f, 0.0f, false, true, 0.0f, -4.0f);
        IconPaths.INSTANCE.drawGlyph277(getPathBuilder());
        getPathBuilder().setFillType(Path.FillType.WINDING);
        getPaints().add(getPaint());
    }

    @Override
    protected void drawContent(Canvas canvas) {
        // Unlike the uniform-scaled icons, this passes two sizes, 32 and 8.
        applyBoundsScale(canvas, 32.0f, 8.0f);
        canvas.drawPath(getPathBuilder().getPath(), getPaint());
    }
}
