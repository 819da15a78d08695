/*
 * Fills one path with non-zero winding, laid out in a 72-unit space. It begins with two large arcs
 * of radius 25.5 and 28.5 joined by short rounded steps. It then continues with vertical and
 * horizontal runs interleaved with IconPaths segments, and is closed once at the end. drawContent
 * scales the canvas with 72.
 */
package app.icons;

import android.graphics.Canvas;
import android.graphics.Path;
import kotlin.jvm.internal.Intrinsics;
import app.ui.shape.PathDrawable;

public final class NotificationIcon extends PathDrawable {
    public NotificationIcon() {
        getPathBuilder().moveTo(56.62f, 21.0f);
        // The endpoints are only (3.8, 22.32) apart, so with the large-arc flag set this
        // 25.5-radius arc goes the long way round, covering most of a circle.
        getPathBuilder().rArcTo(25.5f, 25.5f, 0.0f, true, false, 3.8f, 22.32f);
        getPathBuilder().rCubicTo(0.13f, -0.4f, 0.54f, -0.63f, 0.94f, -0.53f);
        getPathBuilder().rLineTo(1.44f, 0.4f);
        getPathBuilder().rCubicTo(0.4f, 0.1f, 0.64f, 0.51f, 0.53f, 0.9f);
        // The outer 28.5-radius arc ends at (58.5,18.49), and the vertical run then climbs to
        // y=8.26.
        getPathBuilder().rArcTo(28.5f, 28.5f, 0.0f, true, true, -4.83f, -25.6f);
        getPathBuilder().verticalLineTo(8.26f);
        IconPaths pathPainter = IconPaths.INSTANCE;
        pathPainter.drawGlyph237(getPathBuilder());
        getPathBuilder().rVerticalLineTo(13.5f);
        // Rounds the corner with a curve that moves 2.25 on each axis.
        getPathBuilder().rCubicTo(0.0f, 1.24f, -1.0f, 2.25f, -2.25f, 2.25f);
        getPathBuilder().rHorizontalLineTo(-13.5f);
        pathPainter.drawGlyph304(getPathBuilder());
        pathPainter.drawGlyph199(getPathBuilder());
        pathPainter.drawGlyph452(getPathBuilder());
        getPathBuilder().rHorizontalLineTo(10.87f);
        getPathBuilder().closeContour();
        getPathBuilder().setFillType(Path.FillType.WINDING);
        getPaints().add(getPaint());
    }

    @Override
    protected void drawContent(Canvas canvas) {
        Intrinsics.checkNotNullParameter(canvas, "canvas");
        drawScaledUniform(canvas, 72.0f);
        canvas.drawPath(getPathBuilder().getPath(), getPaint());
    }
}
