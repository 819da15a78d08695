/*
 * Draws a single-colour icon from one path of two contours built from parallel slanted strokes and
 * horizontal bars, filled under WINDING with the inherited paint. The outer contour calls
 * drawGlyph178, 226, 352 and 406 twice each. The inner contour reuses drawGlyph197, 208, 324 and
 * 258 from the outer one, so editing a helper changes every place it is called.
 */
package app.icons;

import android.graphics.Canvas;
import android.graphics.Path;
import app.ui.shape.PathDrawable;
import kotlin.jvm.internal.Intrinsics;

public final class ToolsIcon extends PathDrawable {

    public ToolsIcon() {
        super();
        getPathBuilder().rMoveTo(17.48f, 3.91f);
        // Every slanted step leans about 0.19 to 0.2 across per unit of height (2.03 over 10.1,
        // 0.87 over 4.6, 2.09 over 10.38), which keeps the strokes parallel; changing one step
        // alone breaks that.
        getPathBuilder().rLineTo(-2.03f, 10.1f);
        getPathBuilder().horizontalLineTo(8.78f);
        IconPaths.INSTANCE.drawGlyph226(getPathBuilder());
        getPathBuilder().rLineTo(-0.87f, 4.6f);
        // This 0.5-unit curve rounds a bar corner with the same radius as the later 0.5 arcs. The
        // bar then runs 6.81 right and comes back 6.8 left.
        getPathBuilder().rCubicTo(-0.06f, 0.3f, 0.18f, 0.59f, 0.5f, 0.59f);
        getPathBuilder().rHorizontalLineTo(6.81f);
        IconPaths.INSTANCE.drawGlyph258(getPathBuilder());
        getPathBuilder().rHorizontalLineTo(-6.8f);
        getPathBuilder().rArcTo(1.0f, 1.0f, 0f, false, false, -0.99f, 0.82f);
        getPathBuilder().rLineTo(-0.86f, 4.59f);
        IconPaths.INSTANCE.drawGlyph178(getPathBuilder());
        getPathBuilder().rHorizontalLineTo(6.96f);
        getPathBuilder().lineTo(9.53f, 43.43f);
        IconPaths.INSTANCE.drawGlyph178(getPathBuilder());
        getPathBuilder().rHorizontalLineTo(4.58f);
        IconPaths.INSTANCE.drawGlyph406(getPathBuilder());
        IconPaths.INSTANCE.drawGlyph324(getPathBuilder());
        getPathBuilder().rLineTo(-2.09f, 10.38f);
        getPathBuilder().rCubicTo(-0.06f, 0.3f, 0.18f, 0.6f, 0.5f, 0.6f);
        getPathBuilder().rHorizontalLineTo(4.56f);
        IconPaths.INSTANCE.drawGlyph406(getPathBuilder());
        getPathBuilder().rHorizontalLineTo(5.98f);
        getPathBuilder().rArcTo(1.0f, 1.0f, 0f, false, false, 0.98f, -0.82f);
        getPathBuilder().rLineTo(0.86f, -4.59f);
        getPathBuilder().rArcTo(0.5f, 0.5f, 0f, false, false, -0.5f, -0.59f);
        getPathBuilder().rHorizontalLineTo(-6.11f);
        IconPaths.INSTANCE.drawGlyph208(getPathBuilder());
        // horizontalLineTo(42) is absolute, so this bar's right end stays at x 42 wherever
        // drawGlyph208 leaves the point.
        getPathBuilder().horizontalLineTo(42f);
        getPathBuilder().rArcTo(1.0f, 1.0f, 0f, false, false, 0.99f, -0.82f);
        getPathBuilder().rLineTo(0.85f, -4.59f);
        getPathBuilder().rArcTo(0.5f, 0.5f, 0f, false, false, -0.49f, -0.6f);
        IconPaths.INSTANCE.drawGlyph214(getPathBuilder());
        IconPaths.INSTANCE.drawGlyph352(getPathBuilder());
        IconPaths.INSTANCE.drawGlyph319(getPathBuilder());
        IconPaths.INSTANCE.drawGlyph226(getPathBuilder());
        getPathBuilder().rLineTo(-2.03f, 10.1f);
        IconPaths.INSTANCE.drawGlyph197(getPathBuilder());
        IconPaths.INSTANCE.drawGlyph352(getPathBuilder());
        getPathBuilder().rHorizontalLineTo(-4.56f);
        getPathBuilder().rArcTo(1.0f, 1.0f, 0f, false, false, -0.98f, 0.8f);
        getPathBuilder().closeContour();
        getPathBuilder().rMoveTo(11.2f, 23.15f);
        IconPaths.INSTANCE.drawGlyph197(getPathBuilder());
        IconPaths.INSTANCE.drawGlyph208(getPathBuilder());
        IconPaths.INSTANCE.drawGlyph324(getPathBuilder());
        IconPaths.INSTANCE.drawGlyph258(getPathBuilder());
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
