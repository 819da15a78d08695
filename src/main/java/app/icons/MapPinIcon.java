/*
 * Builds one closed outline, made of 45-degree edges joined to a U-shaped band, and fills it with
 * the base paint at a 48-unit size.
 */
package app.icons;

import android.graphics.Canvas;
import android.graphics.Path;
import app.ui.shape.PathDrawable;
import kotlin.jvm.internal.Intrinsics;

public final class MapPinIcon extends PathDrawable {
    public MapPinIcon() {
        // As the first command, rMoveTo is offset from the builder's starting point. The later
        // lineTo and horizontalLineTo both return to x=10.83.
        getPathBuilder().rMoveTo(10.83f, 14.0f);
        // Equal x and y steps, first 6.88 and then 9.59, give 45-degree edges.
        getPathBuilder().rLineTo(6.88f, -6.88f);
        IconPaths icons = IconPaths.INSTANCE;
        icons.drawGlyph471(getPathBuilder());
        getPathBuilder().rLineTo(-9.59f, 9.59f);
        icons.drawGlyph048(getPathBuilder());
        getPathBuilder().rLineTo(9.59f, 9.59f);
        icons.drawGlyph191(getPathBuilder());
        getPathBuilder().lineTo(10.83f, 18.0f);
        getPathBuilder().horizontalLineTo(29.5f);
        // The inner curve, radius 9.5, drops 19, from y=18 to 37. The outer arc below, radius
        // 13.5, rises 27, from 41 back to the starting y=14. This leaves a band 4 units thick on
        // each side.
        getPathBuilder().rArcTo(9.5f, 9.5f, 0.0f, false, true, 0.0f, 19.0f);
        icons.drawGlyph281(getPathBuilder());
        icons.drawGlyph140(getPathBuilder());
        getPathBuilder().rHorizontalLineTo(7.5f);
        getPathBuilder().rArcTo(13.5f, 13.5f, 0.0f, true, false, 0.0f, -27.0f);
        getPathBuilder().horizontalLineTo(10.83f);
        getPathBuilder().closeContour();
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
