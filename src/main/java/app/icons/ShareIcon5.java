/*
 * Builds one WINDING-filled path starting at (8,9), with most of the outline supplied by IconPaths
 * calls on the same builder. The path is painted after drawScaledUniform with 48.
 */
package app.icons;

import android.graphics.Canvas;
import android.graphics.Path;
import app.ui.shape.PathDrawable;

public final class ShareIcon5 extends PathDrawable {
    public ShareIcon5() {
        getPathBuilder().moveTo(8.0f, 9.0f);
        IconPaths iconPaths = IconPaths.INSTANCE;
        iconPaths.drawGlyph292(getPathBuilder());
        iconPaths.drawGlyph082(getPathBuilder());
        iconPaths.drawGlyph385(getPathBuilder());
        iconPaths.drawGlyph294(getPathBuilder());
        iconPaths.drawGlyph043(getPathBuilder());
        getPathBuilder().rVerticalLineTo(-6.4f);
        getPathBuilder().rLineTo(9.52f, 8.25f);
        // The right edge sits at x = 48 and runs from y = 33.72 up to y = 14.28, two values that
        // are symmetric about y = 24.
        getPathBuilder().arcTo(1.5f, 1.5f, 0.0f, false, false, 48.0f, 33.72f);
        getPathBuilder().verticalLineTo(14.28f);
        getPathBuilder().rArcTo(1.5f, 1.5f, 0.0f, false, false, -2.48f, -1.13f);
        // From (45.52,13.15) this goes to (36,21.4), a step of (-9.52,8.25). That matches the size
        // of the earlier rLineTo(9.52,8.25) with the horizontal direction reversed.
        getPathBuilder().lineTo(36.0f, 21.4f);
        iconPaths.drawGlyph068(getPathBuilder());
        iconPaths.drawGlyph369(getPathBuilder());
        iconPaths.drawGlyph021(getPathBuilder());
        getPathBuilder().setFillType(Path.FillType.WINDING);
        getPaints().add(getPaint());
    }

    @Override // app.ui.shape.PathDrawable
    protected void drawContent(Canvas canvas) {
        drawScaledUniform(canvas, 48.0f);
        canvas.drawPath(getPathBuilder().getPath(), getPaint());
    }
}
