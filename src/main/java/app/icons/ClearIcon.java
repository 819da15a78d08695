/*
 * Fills one path made of whatever IconPaths.drawGlyph367 appends, followed by a four-armed outline
 * built from 5.1-unit diagonal steps and 1.99-radius rounded tips. Under EVEN_ODD filling, any
 * overlap between the two parts becomes a hole. drawContent scales the canvas with 48 and draws
 * the result.
 */
package app.icons;

import android.graphics.Canvas;
import android.graphics.Path;
import kotlin.jvm.internal.Intrinsics;
import app.ui.shape.PathDrawable;

public final class ClearIcon extends PathDrawable {
    public ClearIcon() {
        IconPaths pathPainter = IconPaths.INSTANCE;
        pathPainter.drawGlyph367(getPathBuilder());
        // This move is relative to wherever drawGlyph367 leaves the pen. The arms below span 15.84
        // on each axis, so the four-armed shape is centered 20 units directly above that point.
        getPathBuilder().rMoveTo(-7.92f, -12.08f);
        getPathBuilder().rArcTo(1.99f, 1.99f, 0.0f, false, true, 0.0f, -2.82f);
        getPathBuilder().rLineTo(5.1f, -5.1f);
        getPathBuilder().rLineTo(-5.1f, -5.1f);
        getPathBuilder().rArcTo(1.99f, 1.99f, 0.0f, false, true, 2.82f, -2.82f);
        getPathBuilder().rLineTo(5.1f, 5.1f);
        getPathBuilder().rLineTo(5.1f, -5.1f);
        getPathBuilder().rArcTo(1.99f, 1.99f, 0.0f, false, true, 2.82f, 2.82f);
        getPathBuilder().rLineTo(-5.1f, 5.1f);
        getPathBuilder().rLineTo(5.1f, 5.1f);
        getPathBuilder().rArcTo(1.99f, 1.99f, 0.0f, false, true, -2.82f, 2.82f);
        getPathBuilder().rLineTo(-5.1f, -5.1f);
        getPathBuilder().rLineTo(-5.1f, 5.1f);
        // The relative steps since the rMoveTo sum to (0, 0), so this curve ends exactly where the
        // subpath began.
        getPathBuilder().rCubicTo(-0.78f, 0.77f, -2.04f, 0.77f, -2.82f, 0.0f);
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
