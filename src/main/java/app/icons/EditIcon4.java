/*
 * Fills two subpaths with non-zero winding in the one inherited paint. The first is traced from
 * (30.54,3.46) with absolute and relative commands. The second starts at (8,38), and all of its
 * segments up to closeContour come from IconPaths. drawContent scales the canvas with 48 and draws
 * both.
 */
package app.icons;

import android.graphics.Canvas;
import android.graphics.Path;
import kotlin.jvm.internal.Intrinsics;
import app.ui.shape.PathDrawable;

public final class EditIcon4 extends PathDrawable {
    public EditIcon4() {
        getPathBuilder().moveTo(30.54f, 3.46f);
        getPathBuilder().rArcTo(2.7f, 2.7f, 0.0f, false, true, 3.73f, -0.07f);
        getPathBuilder().rLineTo(5.1f, 4.7f);
        getPathBuilder().rArcTo(2.7f, 2.7f, 0.0f, false, true, 0.08f, 3.9f);
        getPathBuilder().lineTo(24.53f, 26.8f);
        // From (24.53,26.8) this curve ends at (10.1,35.39). The 1.9-radius arc then reaches
        // (7.58,32.96), and the next curve reaches (16.55,17.35).
        getPathBuilder().rCubicTo(-4.14f, 4.1f, -9.17f, 6.35f, -14.43f, 8.59f);
        getPathBuilder().rArcTo(1.9f, 1.9f, 0.0f, false, true, -2.52f, -2.43f);
        getPathBuilder().rCubicTo(2.19f, -5.75f, 4.5f, -11.18f, 8.97f, -15.61f);
        // Returns to the subpath's first point before it is closed.
        getPathBuilder().lineTo(30.54f, 3.46f);
        getPathBuilder().closeContour();
        // Only a move, so this second subpath's shape comes entirely from the IconPaths calls that
        // follow.
        getPathBuilder().moveTo(8.0f, 38.0f);
        IconPaths pathPainter = IconPaths.INSTANCE;
        pathPainter.drawGlyph450(getPathBuilder());
        pathPainter.drawGlyph407(getPathBuilder());
        pathPainter.drawGlyph425(getPathBuilder());
        pathPainter.drawGlyph035(getPathBuilder());
        pathPainter.drawGlyph235(getPathBuilder());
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
