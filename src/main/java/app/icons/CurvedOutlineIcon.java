package app.icons;

import android.graphics.Canvas;
import android.graphics.Path;
import app.ui.shape.PathDrawable;

public final class CurvedOutlineIcon extends PathDrawable {
    public CurvedOutlineIcon() {
        IconPaths icons = IconPaths.INSTANCE;
        icons.drawGlyph039(getPathBuilder());
        getPathBuilder().rCubicTo(-2.5f, 0.55f, -4.74f, 1.87f, -6.47f, 3.7f);
        getPathBuilder().rLineTo(-3.54f, -3.54f);
        icons.drawGlyph382(getPathBuilder());
        getPathBuilder().rLineTo(-2.76f, -2.76f);
        // A 62.72 radius over a chord of about 1.6 units makes this arc almost straight.
        getPathBuilder().rArcTo(62.72f, 62.72f, 0.0f, false, false, 1.56f, -0.42f);
        getPathBuilder().rLineTo(0.01f, -0.01f);
        getPathBuilder().rCubicTo(1.16f, -0.39f, 1.58f, -2.0f, 0.77f, -2.95f);
        icons.drawGlyph304(getPathBuilder());
        // This absolute moveTo starts a new contour without closing the previous one. Filling
        // still treats an open contour as closed.
        getPathBuilder().moveTo(11.3f, 19.89f);
        getPathBuilder().rCubicTo(0.0f, -1.03f, 0.12f, -2.03f, 0.33f, -2.99f);
        getPathBuilder().rLineTo(18.51f, 18.51f);
        getPathBuilder().rCubicTo(-1.96f, 0.25f, -4.04f, 0.4f, -6.15f, 0.4f);
        getPathBuilder().rCubicTo(-6.28f, 0.0f, -12.28f, -1.4f, -15.64f, -2.34f);
        getPathBuilder().rLineTo(-0.01f, -0.01f);
        getPathBuilder().rCubicTo(-1.17f, -0.39f, -1.58f, -2.0f, -0.77f, -2.95f);
        getPathBuilder().rLineTo(0.03f, -0.02f);
        getPathBuilder().rLineTo(0.02f, -0.02f);
        getPathBuilder().rLineTo(1.88f, -1.98f);
        getPathBuilder().rArcTo(6.63f, 6.63f, 0.0f, false, false, 1.8f, -4.57f);
        icons.drawGlyph196(getPathBuilder());
        getPathBuilder().closeContour();
        getPathBuilder().rMoveTo(6.57f, 18.23f);
        icons.drawGlyph047(getPathBuilder());
        // A radius of 44.43 over a 12.24 chord bows only about 0.42 units, computed as 44.43 minus
        // the square root of 44.43² − 6.12². The result is a shallow curve before the close.
        getPathBuilder().rArcTo(44.43f, 44.43f, 0.0f, false, true, -12.24f, 0.0f);
        getPathBuilder().closeContour();
        // Under even-odd, any region covered by two contours stays empty.
        getPathBuilder().setFillType(Path.FillType.EVEN_ODD);
        getPaints().add(getPaint());
    }

    @Override
    protected void drawContent(Canvas canvas) {
        drawScaledUniform(canvas, 48.0f);
        canvas.drawPath(getPathBuilder().getPath(), getPaint());
    }
}
