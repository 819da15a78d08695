/*
 * Builds one closed outline of roughly constant width, inline apart from a single shared IconPaths
 * segment, and fills it with the base paint at a 48-unit size.
 */
package app.icons;

import android.graphics.Canvas;
import android.graphics.Path;
import app.ui.shape.PathDrawable;
import kotlin.jvm.internal.Intrinsics;

public final class GearIcon2 extends PathDrawable {
    public GearIcon2() {
        getPathBuilder().moveTo(18.07f, 12.47f);
        // This inner edge has radius 13.26 and runs from 18.07,12.47 to 33.81,15.2. The outer arcs
        // below have radii near 18, so the band is about 5 units thick.
        getPathBuilder().rArcTo(13.26f, 13.26f, 0.0f, false, true, 15.74f, 2.73f);
        getPathBuilder().rHorizontalLineTo(-2.06f);
        // The radius-2.5 turn spans 5 units, which matches the band width. The 3.5 arc then rounds
        // the corner up to 42,16.7, before the vertical edge.
        getPathBuilder().rArcTo(2.5f, 2.5f, 0.0f, false, false, 0.0f, 5.0f);
        getPathBuilder().rHorizontalLineTo(6.75f);
        getPathBuilder().rArcTo(3.5f, 3.5f, 0.0f, false, false, 3.5f, -3.5f);
        getPathBuilder().rVerticalLineTo(-6.26f);
        // The relative steps that follow start wherever this shared segment ends, so changing it
        // shifts the rest of the outline.
        IconPaths.INSTANCE.drawGlyph334(getPathBuilder());
        getPathBuilder().rVerticalLineTo(0.87f);
        getPathBuilder().rArcTo(18.18f, 18.18f, 0.0f, false, false, -21.22f, -3.29f);
        getPathBuilder().rArcTo(18.06f, 18.06f, 0.0f, false, false, -8.22f, 8.67f);
        getPathBuilder().rArcTo(17.87f, 17.87f, 0.0f, false, false, 5.75f, 21.75f);
        getPathBuilder().rArcTo(18.23f, 18.23f, 0.0f, false, false, 22.61f, -0.76f);
        getPathBuilder().rArcTo(17.97f, 17.97f, 0.0f, false, false, 6.03f, -10.3f);
        // A large arc of radius 2.5 across a 4.9-unit chord caps the open end with a half-round.
        // The inner edge then runs back toward the start.
        getPathBuilder().rArcTo(2.5f, 2.5f, 0.0f, true, false, -4.9f, -0.94f);
        getPathBuilder().rCubicTo(-0.56f, 2.89f, -2.1f, 5.5f, -4.36f, 7.43f);
        getPathBuilder().rArcTo(13.22f, 13.22f, 0.0f, false, true, -21.26f, -6.58f);
        getPathBuilder().rCubicTo(-0.76f, -2.85f, -0.51f, -5.86f, 0.7f, -8.56f);
        getPathBuilder().rCubicTo(1.2f, -2.69f, 3.3f, -4.9f, 5.94f, -6.26f);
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
