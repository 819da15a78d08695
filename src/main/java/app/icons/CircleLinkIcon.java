/*
 * Draws one even-odd filled path, built once in the constructor, with the inherited paint on the
 * 48-unit grid. The path is made of radius-3 half circles joined by segments from shared IconPaths
 * calls. Relative commands start from wherever the previous call left the current point, so
 * reordering any call moves everything after it.
 */
package app.icons;

import android.graphics.Canvas;
import android.graphics.Path;
import app.ui.shape.PathDrawable;
import kotlin.jvm.internal.Intrinsics;

public final class CircleLinkIcon extends PathDrawable {
    public CircleLinkIcon() {
        getPathBuilder().moveTo(27.0f, 10.0f);
        // The endpoints are 6 apart, which is the diameter for radius 3, so this arc is an exact
        // half circle from (27, 10) to (21, 10).
        getPathBuilder().rArcTo(3.0f, 3.0f, 0.0f, true, false, -6.0f, 0.0f);
        IconPaths.INSTANCE.drawGlyph075(getPathBuilder());
        IconPaths.INSTANCE.drawGlyph266(getPathBuilder());
        // Another radius-3 half circle, going down 6 units from the point the IconPaths calls
        // left.
        getPathBuilder().rArcTo(3.0f, 3.0f, 0.0f, true, false, 0.0f, 6.0f);
        IconPaths.INSTANCE.drawGlyph282(getPathBuilder());
        IconPaths.INSTANCE.drawGlyph075(getPathBuilder());
        IconPaths.INSTANCE.drawGlyph203(getPathBuilder());
        IconPaths.INSTANCE.drawGlyph079(getPathBuilder());
        IconPaths.INSTANCE.drawGlyph282(getPathBuilder());
        getPathBuilder().rArcTo(3.0f, 3.0f, 0.0f, true, false, 0.0f, -6.0f);
        IconPaths.INSTANCE.drawGlyph284(getPathBuilder());
        IconPaths.INSTANCE.drawGlyph060(getPathBuilder());
        getPathBuilder().closeContour();
        // Even-odd fill leaves any area enclosed by two overlapping loops of the path unfilled.
        getPathBuilder().setFillType(Path.FillType.EVEN_ODD);
        getPaints().add(getPaint());
    }
    @Override
    protected void drawContent(Canvas canvas) {
        Intrinsics.checkNotNullParameter(canvas, "canvas");
        drawScaledUniform(canvas, 48.0f);
        canvas.drawPath(getPathBuilder().getPath(), getPaint());
    }
}
