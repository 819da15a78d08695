/*
 * Builds one filled path in the constructor, starting at (28,5). It mixes direct PathBuilder moves
 * with segments from the shared IconPaths helper. The path uses EVEN_ODD filling, so regions where
 * its subpaths nest or overlap alternate between filled and empty. drawContent scales the canvas
 * with 48 and draws that single path.
 */
package app.icons;

import android.graphics.Canvas;
import android.graphics.Path;
import kotlin.jvm.internal.Intrinsics;
import app.ui.shape.PathDrawable;

public final class BrightnessIcon2 extends PathDrawable {
    public BrightnessIcon2() {
        getPathBuilder().moveTo(28.0f, 5.0f);
        IconPaths pathPainter = IconPaths.INSTANCE;
        pathPainter.drawGlyph158(getPathBuilder());
        getPathBuilder().rVerticalLineTo(8.5f);
        getPathBuilder().rHorizontalLineTo(-8.46f);
        getPathBuilder().rLineTo(3.73f, -3.73f);
        // The seven steps from the rLineTo(3.73, -3.73) through the rLineTo(-3.73, -3.73) after
        // the last arc sum to 0 in x and +12.46 in y. The pen therefore returns to the same column
        // 12.46 units lower. Each straight step moves equally on both axes, so these edges run at
        // 45 degrees and are joined by 2.5-radius turns.
        getPathBuilder().rArcTo(2.5f, 2.5f, 0.0f, false, false, -3.54f, -3.54f);
        getPathBuilder().rLineTo(-8.0f, 8.0f);
        getPathBuilder().rArcTo(2.5f, 2.5f, 0.0f, false, false, 0.0f, 3.54f);
        getPathBuilder().rLineTo(8.0f, 8.0f);
        getPathBuilder().rArcTo(2.5f, 2.5f, 0.0f, false, false, 3.54f, -3.54f);
        getPathBuilder().rLineTo(-3.73f, -3.73f);
        pathPainter.drawGlyph279(getPathBuilder());
        getPathBuilder().verticalLineTo(35.0f);
        pathPainter.drawGlyph451(getPathBuilder());
        getPathBuilder().rHorizontalLineTo(9.0f);
        pathPainter.drawGlyph192(getPathBuilder());
        pathPainter.drawGlyph306(getPathBuilder());
        pathPainter.drawGlyph453(getPathBuilder());
        pathPainter.drawGlyph433(getPathBuilder());
        // Starts a new subpath 8 left of and 21.5 below the current pen position. Under EVEN_ODD,
        // whether it is filled depends on how it overlaps the rest of the path.
        getPathBuilder().rMoveTo(-8.0f, 21.5f);
        getPathBuilder().rHorizontalLineTo(11.5f);
        // A 2.5-radius arc whose endpoints are 5 apart spans a full diameter, so it caps the
        // 11.5-unit run with a half circle.
        getPathBuilder().rArcTo(2.5f, 2.5f, 0.0f, false, false, 0.0f, -5.0f);
        pathPainter.drawGlyph279(getPathBuilder());
        pathPainter.drawGlyph409(getPathBuilder());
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
