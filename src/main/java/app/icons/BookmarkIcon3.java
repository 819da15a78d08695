/*
 * Builds one filled path once in the constructor by joining shared IconPaths segments with inline
 * relative commands. Each drawContent call passes 48 to drawScaledUniform and then draws that
 * stored path with the base paint.
 */
package app.icons;

import android.graphics.Canvas;
import android.graphics.Path;
import app.ui.shape.PathDrawable;
import kotlin.jvm.internal.Intrinsics;

public final class BookmarkIcon3 extends PathDrawable {
    public BookmarkIcon3() {
        IconPaths icons = IconPaths.INSTANCE;
        icons.drawGlyph367(getPathBuilder());
        // This subpath starts at an offset from wherever glyph367 left the current point, so every
        // relative step after it depends on that segment's end.
        getPathBuilder().rMoveTo(2.5f, -30.0f);
        icons.drawGlyph334(getPathBuilder());
        getPathBuilder().rVerticalLineTo(11.27f);
        getPathBuilder().rCubicTo(0.0f, 0.97f, 0.56f, 1.85f, 1.43f, 2.26f);
        getPathBuilder().rLineTo(10.0f, 4.73f);
        // A large arc of radius 2.5 across a chord of about 5 units rounds off the end.
        getPathBuilder().rArcTo(2.5f, 2.5f, 0.0f, true, false, 2.14f, -4.52f);
        getPathBuilder().rLineTo(-8.57f, -4.05f);
        icons.drawGlyph064(getPathBuilder());
        getPathBuilder().closeContour();
        // EVEN_ODD leaves any area covered by an even number of contours unfilled.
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
