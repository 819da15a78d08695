/*
 * Builds two subpaths from the same IconPaths sequence, one started at (8,6) and one at (30,6).
 * They differ only in the middle call, drawGlyph058 versus drawGlyph245. drawContent scales the
 * canvas with 48 and fills them with non-zero winding.
 */
package app.icons;

import android.graphics.Canvas;
import android.graphics.Path;
import kotlin.jvm.internal.Intrinsics;
import app.ui.shape.PathDrawable;

public final class PauseIcon extends PathDrawable {
    public PauseIcon() {
        getPathBuilder().moveTo(8.0f, 6.0f);
        IconPaths pathPainter = IconPaths.INSTANCE;
        pathPainter.drawGlyph358(getPathBuilder());
        pathPainter.drawGlyph058(getPathBuilder());
        pathPainter.drawGlyph207(getPathBuilder());
        // An absolute move, so the second shape always starts 22 units right of the first,
        // regardless of where the first one ends.
        getPathBuilder().moveTo(30.0f, 6.0f);
        pathPainter.drawGlyph358(getPathBuilder());
        pathPainter.drawGlyph245(getPathBuilder());
        pathPainter.drawGlyph207(getPathBuilder());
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
