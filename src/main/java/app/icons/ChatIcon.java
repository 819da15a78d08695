/*
 * Draws a two-path icon in a 48-unit viewport. The constructor fills the inherited path builder
 * from shared IconPaths pieces. It fills a second builder, owned by this class, from a start
 * point, more pieces and relative lines. It adds one paint per path to getPaints(). drawContent
 * scales the canvas to the viewport and paints both paths in that same order, so the second covers
 * the first where they overlap.
 */
package app.icons;

import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Path;

import app.ui.shape.PathBuilder;
import app.ui.shape.PathDrawable;

/**
 * Icon built from two paths (viewport 48x48), each drawn with its own paint.
 */
public final class ChatIcon extends PathDrawable {

    /**
     * Paint paired only with _path2 in drawContent; the inherited paint stays with the first path.
     */
    private final Paint path2;
    private final PathBuilder _path2;

    public ChatIcon() {
        final Paint mainPaint = getPaint();
        final PathBuilder pathBuilder = getPathBuilder();
        final IconPaths p = IconPaths.INSTANCE;
        p.drawGlyph164(pathBuilder);
        pathBuilder.setFillType(Path.FillType.WINDING);
        getPaints().add(mainPaint);

        // second path, drawn with its own paint
        path2 = new Paint();
        _path2 = new PathBuilder();
        _path2.moveTo(25.5F, 13.25F);
        p.drawGlyph371(_path2);
        p.drawGlyph198(_path2);
        p.drawGlyph222(_path2);
        p.drawGlyph440(_path2);
        _path2.rHorizontalLineTo(-9.25F);
        p.drawGlyph464(_path2);
        p.drawGlyph340(_path2);
        p.drawGlyph440(_path2);
        p.drawGlyph329(_path2);
        p.drawGlyph265(_path2);
        p.drawGlyph269(_path2);
        p.drawGlyph020(_path2);
        p.drawGlyph340(_path2);
        p.drawGlyph017(_path2);
        p.drawGlyph465(_path2);
        _path2.rVerticalLineTo(-9.25F);
        _path2.closeContour();
        _path2.setFillType(Path.FillType.WINDING);
        getPaints().add(path2);
    }

    @Override
    protected void drawContent(Canvas canvas) {
        drawScaledUniform(canvas, 48.0F);
        canvas.drawPath(getPathBuilder().getPath(), getPaint());
        canvas.drawPath(_path2.getPath(), path2);
    }
}
