/*
 * Builds one path, mostly from shared IconPaths segments, and draws it with the base paint.
 * drawContent passes 28 to drawScaledUniform, where most icons here pass 48.
 */
package app.icons;

import android.graphics.Canvas;
import android.graphics.Path;
import app.ui.shape.PathDrawable;
import kotlin.jvm.internal.Intrinsics;

public final class ChartIcon2 extends PathDrawable {
    public ChartIcon2() {
        IconPaths icons = IconPaths.INSTANCE;
        icons.drawGlyph055(getPathBuilder());
        icons.drawGlyph346(getPathBuilder());
        getPathBuilder().rLineTo(12.06f, 0.06f);
        // The absolute endpoint x=28 lies on the edge of the 28-unit size passed to
        // drawScaledUniform. The 12.06 step and the radius-7.98 arc appear again in HomeIcon after
        // the same glyph346.
        getPathBuilder().arcTo(7.98f, 7.98f, 0.0f, false, false, 28.0f, 20.0f);
        icons.drawGlyph172(getPathBuilder());
        icons.drawGlyph053(getPathBuilder());
        getPathBuilder().closeContour();
        icons.drawGlyph216(getPathBuilder());
        icons.drawGlyph163(getPathBuilder());
        icons.drawGlyph366(getPathBuilder());
        icons.drawGlyph163(getPathBuilder());
        getPathBuilder().setFillType(Path.FillType.WINDING);
        getPaints().add(getPaint());
    }

    @Override
    protected void drawContent(Canvas canvas) {
        Intrinsics.checkNotNullParameter(canvas, "canvas");
        drawScaledUniform(canvas, 28.0f);
        canvas.drawPath(getPathBuilder().getPath(), getPaint());
    }
}
