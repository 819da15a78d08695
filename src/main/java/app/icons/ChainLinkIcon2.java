/*
 * Builds one WINDING-filled path from several contours: two circles, a contour assembled entirely
 * from shared glyph pieces, and a small rounded shape near (24, 30). The constructor lays
 * everything down once, and drawContent scales to a 48-unit box and fills it with the inherited
 * paint.
 */
package app.icons;

import android.graphics.Canvas;
import android.graphics.Path;
import app.ui.shape.PathDrawable;

public final class ChainLinkIcon2 extends PathDrawable {

    public ChainLinkIcon2() {
        getPathBuilder().moveTo(24f, 7.5f);
        // Two half-circle arcs of radius 16.5 go from (24, 7.5) to (24, 40.5) and back, giving a
        // full circle centred at (24, 24).
        getPathBuilder().rArcTo(16.5f, 16.5f, 0f, true, false, 0f, 33f);
        getPathBuilder().rArcTo(16.5f, 16.5f, 0f, false, false, 0f, -33f);
        getPathBuilder().closeContour();

        IconPaths.INSTANCE.drawGlyph412(getPathBuilder());
        // A second circle, of radius 19.5 across a 39-unit span, drawn with the opposite sweep
        // flag. Where it overlaps the first circle, the opposite directions cancel under WINDING
        // and that area is left unfilled.
        getPathBuilder().rArcTo(19.5f, 19.5f, 0f, true, true, 39f, 0f);
        getPathBuilder().rArcTo(19.5f, 19.5f, 0f, false, true, -39f, 0f);
        getPathBuilder().closeContour();

        getPathBuilder().rMoveTo(18f, -9.5f);
        IconPaths.INSTANCE.drawGlyph270(getPathBuilder());
        IconPaths.INSTANCE.drawGlyph331(getPathBuilder());
        IconPaths.INSTANCE.drawGlyph232(getPathBuilder());
        IconPaths.INSTANCE.drawGlyph078(getPathBuilder());
        IconPaths.INSTANCE.drawGlyph052(getPathBuilder());
        IconPaths.INSTANCE.drawGlyph240(getPathBuilder());
        IconPaths.INSTANCE.drawGlyph414(getPathBuilder());
        IconPaths.INSTANCE.drawGlyph190(getPathBuilder());
        getPathBuilder().closeContour();

        getPathBuilder().moveTo(24f, 30f);
        getPathBuilder().rCubicTo(-0.83f, 0f, -1.5f, 0.67f, -1.5f, 1.5f);
        IconPaths.INSTANCE.drawGlyph404(getPathBuilder());
        getPathBuilder().rArcTo(1.5f, 1.5f, 0f, false, false, 3f, 0f);
        IconPaths.INSTANCE.drawGlyph032(getPathBuilder());
        getPathBuilder().rCubicTo(0f, -0.83f, -0.67f, -1.5f, -1.5f, -1.5f);
        getPathBuilder().closeContour();

        getPathBuilder().setFillType(Path.FillType.WINDING);
        getPaints().add(getPaint());
    }

    @Override
    protected void drawContent(Canvas canvas) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(canvas, "canvas");
        drawScaledUniform(canvas, 48f);
        canvas.drawPath(getPathBuilder().getPath(), getPaint());
    }
}
