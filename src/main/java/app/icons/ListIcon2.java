/*
 * Builds several contours from shared IconPaths segments and inline steps. They are a first
 * contour starting at 32,8, one starting at 8,16, one offset from it, and an outer and an inner
 * rounded triangle. Everything is filled with the base paint under WINDING at a 48-unit size.
 */
package app.icons;

import android.graphics.Canvas;
import android.graphics.Path;
import app.ui.shape.PathDrawable;
import kotlin.jvm.internal.Intrinsics;

public final class ListIcon2 extends PathDrawable {
    public ListIcon2() {
        getPathBuilder().moveTo(32.0f, 8.0f);
        IconPaths icons = IconPaths.INSTANCE;
        icons.drawGlyph434(getPathBuilder());
        icons.drawGlyph401(getPathBuilder());
        icons.drawGlyph404(getPathBuilder());
        icons.drawGlyph007(getPathBuilder());
        icons.drawGlyph291(getPathBuilder());
        icons.drawGlyph419(getPathBuilder());
        getPathBuilder().rVerticalLineTo(15.5f);
        icons.drawGlyph254(getPathBuilder());
        icons.drawGlyph067(getPathBuilder());
        icons.drawGlyph306(getPathBuilder());
        getPathBuilder().closeContour();
        // The absolute moveTo starts this subpath regardless of where the first contour finished.
        getPathBuilder().moveTo(8.0f, 16.0f);
        icons.drawGlyph125(getPathBuilder());
        icons.drawGlyph396(getPathBuilder());
        icons.drawGlyph086(getPathBuilder());
        icons.drawGlyph337(getPathBuilder());
        icons.drawGlyph268(getPathBuilder());
        icons.drawGlyph305(getPathBuilder());
        icons.drawGlyph415(getPathBuilder());
        // This start is relative, so the subpath moves whenever the segments above change their
        // end point.
        getPathBuilder().rMoveTo(4.0f, -2.0f);
        icons.drawGlyph027(getPathBuilder());
        icons.drawGlyph086(getPathBuilder());
        icons.drawGlyph391(getPathBuilder());
        icons.drawGlyph292(getPathBuilder());
        icons.drawGlyph098(getPathBuilder());
        icons.drawGlyph357(getPathBuilder());
        icons.drawGlyph084(getPathBuilder());
        // This triangle has corners of radius 1. After the left side, edges of 8 by 5.5 meet at
        // the tip and return, a slope of 0.6875.
        getPathBuilder().rMoveTo(7.57f, 5.68f);
        getPathBuilder().rArcTo(1.0f, 1.0f, 0.0f, false, false, -1.57f, 0.82f);
        icons.drawGlyph075(getPathBuilder());
        getPathBuilder().rArcTo(1.0f, 1.0f, 0.0f, false, false, 1.57f, 0.82f);
        getPathBuilder().rLineTo(8.0f, -5.5f);
        getPathBuilder().rArcTo(1.0f, 1.0f, 0.0f, false, false, 0.0f, -1.64f);
        getPathBuilder().rLineTo(-8.0f, -5.5f);
        getPathBuilder().closeContour();
        // The inner triangle's 5.23 by 3.6 edges have a slope of about 0.688, parallel to the
        // outer triangle's. Under WINDING it shows as a hole only if it winds opposite to the
        // outer contour.
        getPathBuilder().moveTo(25.23f, 26.0f);
        getPathBuilder().lineTo(20.0f, 29.6f);
        icons.drawGlyph057(getPathBuilder());
        getPathBuilder().rLineTo(5.23f, 3.6f);
        getPathBuilder().closeContour();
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
