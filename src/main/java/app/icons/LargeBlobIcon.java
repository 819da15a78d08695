package app.icons;

import android.graphics.Canvas;
import android.graphics.Path;
import app.ui.shape.PathDrawable;

public final class LargeBlobIcon extends PathDrawable {
    public LargeBlobIcon() {
        getPathBuilder().moveTo(24.28f, 44.54f);
        getPathBuilder().rCubicTo(-4.32f, 0.0f, -8.1f, -0.87f, -11.33f, -2.6f);
        getPathBuilder().rArcTo(18.05f, 18.05f, 0.0f, false, true, -7.49f, -7.2f);
        // This is the only absolute arc. The relative steps reach (12.95,41.94) and then
        // (5.46,34.74), and this arc lands on (2.87,23.9) whatever those offsets are, so editing
        // them leaves this point fixed.
        getPathBuilder().arcTo(21.94f, 21.94f, 0.0f, false, true, 2.87f, 23.9f);
        getPathBuilder().rCubicTo(0.0f, -4.04f, 0.87f, -7.57f, 2.6f, -10.61f);
        getPathBuilder().rArcTo(18.21f, 18.21f, 0.0f, false, true, 7.43f, -7.15f);
        getPathBuilder().rCubicTo(3.2f, -1.7f, 6.88f, -2.55f, 11.04f, -2.55f);
        getPathBuilder().rCubicTo(4.04f, 0.0f, 7.59f, 0.77f, 10.66f, 2.3f);
        getPathBuilder().rCubicTo(3.1f, 1.51f, 5.5f, 3.67f, 7.2f, 6.49f);
        getPathBuilder().rArcTo(18.19f, 18.19f, 0.0f, false, true, 2.6f, 9.79f);
        getPathBuilder().rCubicTo(0.0f, 3.52f, -0.82f, 6.4f, -2.46f, 8.64f);
        getPathBuilder().rCubicTo(-1.63f, 2.2f, -3.93f, 3.31f, -6.9f, 3.31f);
        getPathBuilder().rCubicTo(-1.86f, 0.0f, -3.34f, -0.4f, -4.42f, -1.2f);
        getPathBuilder().rArcTo(4.6f, 4.6f, 0.0f, false, true, -1.73f, -3.7f);
        // Every later relative command is measured from the end of this jog. Removing it would
        // shift the rest of the outer contour by (0.67,0.3).
        getPathBuilder().rLineTo(0.67f, 0.3f);
        getPathBuilder().rArcTo(6.42f, 6.42f, 0.0f, false, true, -2.64f, 3.4f);
        getPathBuilder().rArcTo(8.28f, 8.28f, 0.0f, false, true, -4.56f, 1.2f);
        getPathBuilder().rArcTo(8.52f, 8.52f, 0.0f, false, true, -7.97f, -4.75f);
        getPathBuilder().rArcTo(11.24f, 11.24f, 0.0f, false, true, -1.15f, -5.19f);
        getPathBuilder().rCubicTo(0.0f, -1.95f, 0.37f, -3.66f, 1.1f, -5.13f);
        getPathBuilder().rArcTo(8.52f, 8.52f, 0.0f, false, true, 7.92f, -4.75f);
        getPathBuilder().rCubicTo(1.8f, 0.0f, 3.3f, 0.41f, 4.52f, 1.24f);
        getPathBuilder().rCubicTo(1.24f, 0.8f, 2.1f, 1.94f, 2.54f, 3.41f);
        getPathBuilder().rLineTo(-0.67f, 0.82f);
        getPathBuilder().rVerticalLineTo(-4.04f);
        IconPaths icons = IconPaths.INSTANCE;
        // From here, IconPaths calls are interleaved with inline segments. Each relative command
        // after one of these calls starts from wherever that call leaves the current point.
        icons.drawGlyph442(getPathBuilder());
        getPathBuilder().rHorizontalLineTo(2.27f);
        icons.drawGlyph416(getPathBuilder());
        getPathBuilder().rVerticalLineTo(12.05f);
        getPathBuilder().rCubicTo(0.0f, 0.87f, 0.22f, 1.5f, 0.67f, 1.92f);
        getPathBuilder().rCubicTo(0.48f, 0.39f, 1.12f, 0.58f, 1.92f, 0.58f);
        getPathBuilder().rCubicTo(1.38f, 0.0f, 2.45f, -0.75f, 3.22f, -2.26f);
        getPathBuilder().rCubicTo(0.8f, -1.53f, 1.2f, -3.44f, 1.2f, -5.7f);
        getPathBuilder().rCubicTo(0.0f, -3.05f, -0.67f, -5.69f, -2.02f, -7.93f);
        getPathBuilder().rArcTo(12.98f, 12.98f, 0.0f, false, false, -5.52f, -5.13f);
        getPathBuilder().rArcTo(17.94f, 17.94f, 0.0f, false, false, -8.3f, -1.83f);
        getPathBuilder().rCubicTo(-3.3f, 0.0f, -6.23f, 0.69f, -8.79f, 2.07f);
        getPathBuilder().rArcTo(14.82f, 14.82f, 0.0f, false, false, -5.9f, 5.76f);
        getPathBuilder().rArcTo(17.02f, 17.02f, 0.0f, false, false, -2.11f, 8.59f);
        getPathBuilder().rCubicTo(0.0f, 3.39f, 0.7f, 6.35f, 2.11f, 8.88f);
        getPathBuilder().rCubicTo(1.4f, 2.5f, 3.4f, 4.41f, 6.0f, 5.76f);
        getPathBuilder().rArcTo(19.66f, 19.66f, 0.0f, false, false, 9.17f, 2.01f);
        getPathBuilder().rHorizontalLineTo(10.09f);
        icons.drawGlyph416(getPathBuilder());
        getPathBuilder().rVerticalLineTo(2.04f);
        icons.drawGlyph475(getPathBuilder());
        // The absolute x of 24.28 matches the starting x, so closeContour has at most a vertical
        // gap left to join.
        getPathBuilder().horizontalLineTo(24.28f);
        getPathBuilder().closeContour();
        getPathBuilder().rMoveTo(-1.0f, -14.12f);
        // The inner contour's eight segments sum to −0.01 in x and 0 in y, so it ends within 0.01
        // of its start and closeContour seals that gap. It spans about 11.2 units across and 12.48
        // units tall.
        getPathBuilder().rCubicTo(1.72f, 0.0f, 3.08f, -0.56f, 4.07f, -1.68f);
        getPathBuilder().rCubicTo(1.03f, -1.12f, 1.54f, -2.64f, 1.54f, -4.56f);
        getPathBuilder().rCubicTo(0.0f, -1.92f, -0.51f, -3.44f, -1.54f, -4.56f);
        getPathBuilder().rArcTo(5.17f, 5.17f, 0.0f, false, false, -4.08f, -1.68f);
        getPathBuilder().rCubicTo(-1.7f, 0.0f, -3.05f, 0.56f, -4.08f, 1.68f);
        getPathBuilder().rCubicTo(-0.99f, 1.12f, -1.49f, 2.64f, -1.49f, 4.56f);
        getPathBuilder().rCubicTo(0.0f, 1.92f, 0.5f, 3.44f, 1.5f, 4.56f);
        getPathBuilder().rArcTo(5.26f, 5.26f, 0.0f, false, false, 4.07f, 1.68f);
        getPathBuilder().closeContour();
        // Reversing the direction of either contour would change whether the inner one is cut out
        // under this rule.
        getPathBuilder().setFillType(Path.FillType.WINDING);
        getPaints().add(getPaint());
    }

    @Override
    protected void drawContent(Canvas canvas) {
        drawScaledUniform(canvas, 48.0f);
        canvas.drawPath(getPathBuilder().getPath(), getPaint());
    }
}
