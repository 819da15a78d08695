/*
 * Builds one EVEN_ODD path: a 20-radius circle plus two mirrored half-discs of radius 14 split by
 * a diagonal gap. It is filled after scaling to a 48-unit box.
 */
package app.icons;

import android.graphics.Canvas;
import android.graphics.Path;
import app.ui.shape.PathDrawable;

public final class SearchIcon3 extends PathDrawable {

    public SearchIcon3() {
        IconPaths.INSTANCE.drawGlyph141(getPathBuilder());
        getPathBuilder().rArcTo(20f, 20f, 0f, true, true, -40f, 0f);
        getPathBuilder().rArcTo(20f, 20f, 0f, false, true, 40f, 0f);
        getPathBuilder().closeContour();

        // (31.55, 35.8) and (12.2, 16.45) both lie 14 units from (24, 24). Inside the big circle,
        // these pieces become holes under EVEN_ODD.
        getPathBuilder().moveTo(31.55f, 35.8f);
        getPathBuilder().arcTo(14f, 14f, 0f, false, true, 12.2f, 16.45f);
        getPathBuilder().rLineTo(19.34f, 19.33f);
        getPathBuilder().closeContour();
        // The offset (4.24, -4.25) leaves about a 6-unit gap (4.24 × √2) between the two parallel
        // diagonal chords. The second piece mirrors the first across y = x.
        getPathBuilder().rMoveTo(4.24f, -4.25f);
        getPathBuilder().lineTo(16.45f, 12.2f);
        getPathBuilder().arcTo(14f, 14f, 0f, false, true, 35.8f, 31.55f);
        getPathBuilder().closeContour();

        getPathBuilder().setFillType(Path.FillType.EVEN_ODD);
        getPaints().add(getPaint());
    }

    @Override
    protected void drawContent(Canvas canvas) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(canvas, "canvas");
        drawScaledUniform(canvas, 48f);
        canvas.drawPath(getPathBuilder().getPath(), getPaint());
    }
}
