/*
 * Draws a single-colour icon from one path pieced together from IconPaths helpers, filled under
 * WINDING with the inherited paint.
 */
package app.icons;

import android.graphics.Canvas;
import android.graphics.Path;
import app.ui.shape.PathDrawable;
import kotlin.jvm.internal.Intrinsics;

public final class UsersIcon extends PathDrawable {

    public UsersIcon() {
        super();
        getPathBuilder().moveTo(11.0f, 8.0f);
        IconPaths.INSTANCE.drawGlyph186(getPathBuilder());
        IconPaths.INSTANCE.drawGlyph177(getPathBuilder());
        IconPaths.INSTANCE.drawGlyph250(getPathBuilder());
        // This shifts 18 down from wherever drawGlyph250 stops.
        getPathBuilder().rMoveTo(0f, 18.0f);
        IconPaths.INSTANCE.drawGlyph023(getPathBuilder());
        // These absolute moves start drawGlyph428 once at (22, 9) and again at (34, 9), 12 units
        // to the right on the same row.
        getPathBuilder().moveTo(22.0f, 9.0f);
        IconPaths.INSTANCE.drawGlyph428(getPathBuilder());
        getPathBuilder().moveTo(34.0f, 9.0f);
        IconPaths.INSTANCE.drawGlyph428(getPathBuilder());
        getPathBuilder().setFillType(Path.FillType.WINDING);
        getPaints().add(getPaint());
    }

    @Override
    protected void drawContent(Canvas canvas) {
        Intrinsics.checkNotNullParameter(canvas, "canvas");
        drawScaledUniform(canvas, 48.0f);
        canvas.drawPath(getPathBuilder().getPath(), getPaint());
    }
}
