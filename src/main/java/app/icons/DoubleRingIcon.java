package app.icons;

import android.graphics.Canvas;
import android.graphics.Path;
import app.ui.shape.PathDrawable;

public final class DoubleRingIcon extends PathDrawable {
    public DoubleRingIcon() {
        getPathBuilder().moveTo(22.2f, 10.7f);
        // The 23.01 chord is just over the 23-unit diameter of radius 11.5, so this arc and the
        // next trace one circle about 23 units across.
        getPathBuilder().rArcTo(11.5f, 11.5f, 0.0f, true, false, 0.0f, 23.01f);
        getPathBuilder().rArcTo(11.5f, 11.5f, 0.0f, false, false, 0.0f, -23.01f);
        getPathBuilder().closeContour();
        getPathBuilder().rMoveTo(14.02f, 21.49f);
        getPathBuilder().rArcTo(17.2f, 17.2f, 0.0f, true, false, -4.03f, 4.03f);
        getPathBuilder().rLineTo(5.94f, 5.95f);
        getPathBuilder().rArcTo(2.85f, 2.85f, 0.0f, false, false, 4.04f, -4.04f);
        getPathBuilder().rLineTo(-5.95f, -5.94f);
        getPathBuilder().closeContour();
        // Even-odd leaves unfilled any area that both contours cover.
        getPathBuilder().setFillType(Path.FillType.EVEN_ODD);
        getPaints().add(getPaint());
    }

    @Override
    protected void drawContent(Canvas canvas) {
        drawScaledUniform(canvas, 48.0f);
        canvas.drawPath(getPathBuilder().getPath(), getPaint());
    }
}
