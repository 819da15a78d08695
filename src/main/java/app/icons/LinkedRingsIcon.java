package app.icons;

import android.graphics.Canvas;
import android.graphics.Path;
import app.ui.shape.PathDrawable;

public final class LinkedRingsIcon extends PathDrawable {
    public LinkedRingsIcon() {
        getPathBuilder().moveTo(38.14f, 9.86f);
        // (38.14,9.86) and (9.86,38.14) differ by 28.28 on each axis, which puts them 40 apart,
        // the diameter for radius 20. The two arcs therefore form a full circle centred on
        // (24,24).
        getPathBuilder().arcTo(20.0f, 20.0f, 0.0f, true, true, 9.86f, 38.14f);
        getPathBuilder().arcTo(20.0f, 20.0f, 0.0f, false, true, 38.14f, 9.86f);
        getPathBuilder().closeContour();
        getPathBuilder().moveTo(37.68f, 27.0f);
        getPathBuilder().rArcTo(14.0f, 14.0f, 0.0f, false, true, -27.35f, 0.0f);
        getPathBuilder().rHorizontalLineTo(27.35f);
        getPathBuilder().closeContour();
        getPathBuilder().rMoveTo(0.0f, -6.0f);
        getPathBuilder().horizontalLineTo(10.32f);
        getPathBuilder().rArcTo(14.0f, 14.0f, 0.0f, false, true, 27.35f, 0.0f);
        getPathBuilder().closeContour();
        // Even-odd turns the two half-discs that lie inside the circle into holes. The six-unit
        // vertical move between them keeps them apart.
        getPathBuilder().setFillType(Path.FillType.EVEN_ODD);
        getPaints().add(getPaint());
    }

    @Override
    protected void drawContent(Canvas canvas) {
        drawScaledUniform(canvas, 48.0f);
        canvas.drawPath(getPathBuilder().getPath(), getPaint());
    }
}
