/*
 * Builds one path in a 48-unit viewport from absolute and relative segments mixed with IconPaths
 * pieces, and drawContent fills it with the inherited paint after scaling.
 */
package app.icons;

import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Path;

import app.ui.shape.PathBuilder;
import app.ui.shape.PathDrawable;

/**
 * Single-path icon (viewport 48x48).
 */
public final class LinkIcon extends PathDrawable {

    public LinkIcon() {
        final Paint mainPaint = getPaint();
        final PathBuilder pathBuilder = getPathBuilder();
        pathBuilder.moveTo(13.0F, 4.0F);
        final IconPaths p = IconPaths.INSTANCE;
        p.drawGlyph375(pathBuilder);
        pathBuilder.rVerticalLineTo(32.8F);
        pathBuilder.rArcTo(2.0F, 2.0F, 0.0F, false, false, 3.26F, 1.55F);
        // Over these two 12.1-unit runs, y first falls by 9.84 and then rises by 9.84 on either
        // side of a 1.27-wide arc, so the edge returns to the height it started from.
        pathBuilder.rLineTo(12.1F, -9.84F);
        pathBuilder.rArcTo(1.0F, 1.0F, 0.0F, false, true, 1.27F, 0.0F);
        pathBuilder.rLineTo(12.1F, 9.84F);
        pathBuilder.arcTo(2.0F, 2.0F, 0.0F, false, false, 40.0F, 41.8F);
        p.drawGlyph177(pathBuilder);
        p.drawGlyph193(pathBuilder);
        p.drawGlyph071(pathBuilder);
        pathBuilder.setFillType(Path.FillType.WINDING);
        getPaints().add(mainPaint);
    }

    @Override
    protected void drawContent(Canvas canvas) {
        drawScaledUniform(canvas, 48.0F);
        canvas.drawPath(getPathBuilder().getPath(), getPaint());
    }
}
