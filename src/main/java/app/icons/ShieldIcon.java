/*
 * Draws a single-colour icon from one path: an outer contour assembled from five IconPaths pieces,
 * plus a small circle. EVEN_ODD leaves the circle unfilled wherever it overlaps the outer contour.
 */
package app.icons;

import android.graphics.Canvas;
import android.graphics.Path;
import app.ui.shape.PathDrawable;
import kotlin.jvm.internal.Intrinsics;

public final class ShieldIcon extends PathDrawable {

    public ShieldIcon() {
        super();
        IconPaths.INSTANCE.drawGlyph367(getPathBuilder());
        getPathBuilder().rMoveTo(-2.5f, -17.5f);
        IconPaths.INSTANCE.drawGlyph321(getPathBuilder());
        IconPaths.INSTANCE.drawGlyph189(getPathBuilder());
        IconPaths.INSTANCE.drawGlyph334(getPathBuilder());
        IconPaths.INSTANCE.drawGlyph073(getPathBuilder());
        getPathBuilder().closeContour();
        getPathBuilder().rMoveTo(0.0f, 7.0f);
        // Two half-circle arcs of radius 2.5 across 5 units make a full circle, because a single
        // arc back to its own start would draw nothing.
        getPathBuilder().rArcTo(2.5f, 2.5f, 0f, true, false, 5.0f, 0.0f);
        getPathBuilder().rArcTo(2.5f, 2.5f, 0f, false, false, -5.0f, 0.0f);
        getPathBuilder().closeContour();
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
