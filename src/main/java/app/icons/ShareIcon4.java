/*
 * Fills one even-odd path holding two nearly identical sub-shapes with the inherited paint at a
 * uniform size of 48. Each copy chains the same shared IconPaths segments with relative cubics and
 * a long diagonal. Shifting a copy's starting point therefore moves the whole copy.
 */
package app.icons;

import android.graphics.Canvas;
import android.graphics.Path;
import app.ui.shape.PathDrawable;

public final class ShareIcon4 extends PathDrawable {
    public ShareIcon4() {
        getPathBuilder().moveTo(23.29f, 31.57f);
        IconPaths.INSTANCE.drawGlyph006(getPathBuilder());
        getPathBuilder().rCubicTo(0.98f, -1.0f, 2.56f, -1.0f, 3.54f, 0.0f);
        getPathBuilder().rCubicTo(0.97f, 0.99f, 0.97f, 2.6f, 0.0f, 3.59f);
        getPathBuilder().rLineTo(-9.3f, 9.43f);
        IconPaths.INSTANCE.drawGlyph124(getPathBuilder());
        getPathBuilder().rCubicTo(-0.97f, -1.0f, -0.97f, -2.6f, 0.0f, -3.6f);
        getPathBuilder().rCubicTo(0.98f, -0.98f, 2.56f, -0.98f, 3.54f, 0.0f);
        IconPaths.INSTANCE.drawGlyph146(getPathBuilder());
        // This moves 13.2 up from wherever the first copy ended. The second copy then repeats the
        // first, with relative offsets that differ by at most 0.01, for example 9.42 instead of
        // 9.43.
        getPathBuilder().rMoveTo(0.0f, -13.2f);
        IconPaths.INSTANCE.drawGlyph006(getPathBuilder());
        getPathBuilder().rCubicTo(0.98f, -0.99f, 2.56f, -0.99f, 3.54f, 0.0f);
        getPathBuilder().rCubicTo(0.97f, 1.0f, 0.97f, 2.6f, 0.0f, 3.6f);
        getPathBuilder().rLineTo(-9.3f, 9.42f);
        IconPaths.INSTANCE.drawGlyph124(getPathBuilder());
        getPathBuilder().rCubicTo(-0.97f, -0.99f, -0.97f, -2.6f, 0.0f, -3.59f);
        getPathBuilder().rCubicTo(0.98f, -0.99f, 2.56f, -0.99f, 3.54f, 0.0f);
        IconPaths.INSTANCE.drawGlyph146(getPathBuilder());
        // Under even-odd fill, any area where the copies or their parts overlap is left unpainted.
        getPathBuilder().setFillType(Path.FillType.EVEN_ODD);
        getPaints().add(getPaint());
    }

    @Override
    protected void drawContent(Canvas canvas) {
        drawScaledUniform(canvas, 48.0f);
        canvas.drawPath(getPathBuilder().getPath(), getPaint());
    }
}
