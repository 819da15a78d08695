/*
 * Builds two contours in one path: an upward arrow, and a rounded frame below the arrowhead that
 * surrounds the lower shaft. Both are filled with the inherited paint on a 48-unit canvas under
 * the non-zero winding rule. Several corners and straight pieces come from IconPaths helpers that
 * continue from the current point, so each relative step after a helper depends on where that
 * helper stops. All of the geometry is set in the constructor.
 */
package app.icons;

import android.graphics.Canvas;
import android.graphics.Path;
import app.ui.shape.PathDrawable;

public final class SettingsIcon5 extends PathDrawable {

    public SettingsIcon5() {
        getPathBuilder().rMoveTo(22.87F, 2.3F);
        // Equal offsets of -9.15 make the left edge of the head a 45-degree line from the tip at
        // (22.87, 2.3) down to (13.72, 11.45).
        getPathBuilder().rLineTo(-9.15F, 9.15F);
        getPathBuilder().rCubicTo(-0.4F, 0.4F, -0.6F, 0.6F, -0.67F, 0.83F);
        IconPaths.INSTANCE.appendArrowLeftCorner(getPathBuilder());
        getPathBuilder().rCubicTo(0.07F, 0.22F, 0.27F, 0.42F, 0.67F, 0.82F);
        getPathBuilder().rLineTo(0.56F, 0.56F);
        IconPaths.INSTANCE.appendArrowWingJoint(getPathBuilder());
        // The shaft's left edge starts at (22, 8.83) and runs straight down to y = 29.4, then
        // turns through a small corner of radius 1.
        getPathBuilder().lineTo(22.0F, 8.83F);
        getPathBuilder().verticalLineTo(29.4F);
        getPathBuilder().rCubicTo(0.0F, 0.56F, 0.0F, 0.84F, 0.1F, 1.05F);
        getPathBuilder().rArcTo(1.0F, 1.0F, 0.0F, false, false, 0.45F, 0.44F);
        getPathBuilder().rCubicTo(0.21F, 0.11F, 0.49F, 0.11F, 1.05F, 0.11F);
        getPathBuilder().rHorizontalLineTo(0.8F);
        IconPaths.INSTANCE.appendShaftBottom(getPathBuilder());
        getPathBuilder().rCubicTo(0.11F, -0.21F, 0.11F, -0.49F, 0.11F, -1.05F);
        getPathBuilder().verticalLineTo(8.83F);
        // After climbing the shaft's right edge back to y = 8.83, this step of (5.45, 5.45) starts
        // the right wing at the same 45-degree slope as the left.
        getPathBuilder().rLineTo(5.45F, 5.45F);
        IconPaths.INSTANCE.appendArrowWingJoint(getPathBuilder());
        getPathBuilder().rLineTo(0.56F, -0.56F);
        getPathBuilder().rCubicTo(0.4F, -0.4F, 0.6F, -0.6F, 0.67F, -0.83F);
        getPathBuilder().rArcTo(1.0F, 1.0F, 0.0F, false, false, 0.0F, -0.61F);
        getPathBuilder().rCubicTo(-0.07F, -0.23F, -0.27F, -0.43F, -0.67F, -0.83F);
        // The head's right edge reaches y = 2.3 at x = 25.13, which is 2.26 right of the start at
        // (22.87, 2.3). closeContour joins the helper's last point back to that start.
        getPathBuilder().lineTo(25.13F, 2.3F);
        IconPaths.INSTANCE.appendArrowTip(getPathBuilder());
        getPathBuilder().closeContour();
        // The frame is one contour that walks its inner boundary first and its outer boundary
        // after, so the wall between them fills without a separate hole contour.
        getPathBuilder().moveTo(14.92F, 18.0F);
        getPathBuilder().rCubicTo(0.32F, 0.0F, 0.58F, 0.26F, 0.58F, 0.58F);
        getPathBuilder().rVerticalLineTo(2.92F);
        IconPaths.INSTANCE.appendFrameLeftTop(getPathBuilder());
        getPathBuilder().rCubicTo(-1.43F, 0.0F, -2.39F, 0.0F, -3.12F, 0.06F);
        getPathBuilder().rArcTo(3.3F, 3.3F, 0.0F, false, false, -1.24F, 0.27F);
        getPathBuilder().rArcTo(3.0F, 3.0F, 0.0F, false, false, -1.31F, 1.3F);
        getPathBuilder().rCubicTo(-0.1F, 0.21F, -0.21F, 0.54F, -0.27F, 1.25F);
        // This curve ends the inner top-left corner at (9, 28), and the 7-unit vertical step below
        // runs the inner left wall down to y = 35.
        getPathBuilder().cubicTo(9.0F, 25.6F, 9.0F, 26.57F, 9.0F, 28.0F);
        getPathBuilder().rVerticalLineTo(7.0F);
        getPathBuilder().rCubicTo(0.0F, 1.43F, 0.0F, 2.39F, 0.06F, 3.12F);
        getPathBuilder().rCubicTo(0.06F, 0.71F, 0.16F, 1.04F, 0.27F, 1.24F);
        getPathBuilder().rArcTo(3.0F, 3.0F, 0.0F, false, false, 1.3F, 1.31F);
        getPathBuilder().rCubicTo(0.21F, 0.1F, 0.54F, 0.21F, 1.25F, 0.27F);
        getPathBuilder().rCubicTo(0.73F, 0.06F, 1.69F, 0.06F, 3.12F, 0.06F);
        IconPaths.INSTANCE.appendFrameBottom(getPathBuilder());
        getPathBuilder().rCubicTo(1.43F, 0.0F, 2.39F, 0.0F, 3.12F, -0.06F);
        getPathBuilder().rArcTo(3.3F, 3.3F, 0.0F, false, false, 1.24F, -0.27F);
        getPathBuilder().rArcTo(3.0F, 3.0F, 0.0F, false, false, 1.31F, -1.3F);
        getPathBuilder().rCubicTo(0.1F, -0.21F, 0.21F, -0.54F, 0.27F, -1.25F);
        getPathBuilder().rCubicTo(0.06F, -0.73F, 0.06F, -1.69F, 0.06F, -3.12F);
        getPathBuilder().rVerticalLineTo(-7.0F);
        getPathBuilder().rCubicTo(0.0F, -1.43F, 0.0F, -2.39F, -0.06F, -3.12F);
        getPathBuilder().rArcTo(3.29F, 3.29F, 0.0F, false, false, -0.27F, -1.24F);
        getPathBuilder().rArcTo(3.0F, 3.0F, 0.0F, false, false, -1.3F, -1.31F);
        getPathBuilder().rCubicTo(-0.21F, -0.1F, -0.54F, -0.21F, -1.25F, -0.27F);
        // (33, 22) is the inner boundary's top-right point. The helper and the -2.92 step that
        // follow lead over to the outer boundary.
        getPathBuilder().cubicTo(35.4F, 22.0F, 34.43F, 22.0F, 33.0F, 22.0F);
        IconPaths.INSTANCE.appendFrameRightTop(getPathBuilder());
        getPathBuilder().rVerticalLineTo(-2.92F);
        getPathBuilder().rCubicTo(0.0F, -0.32F, 0.26F, -0.58F, 0.58F, -0.58F);
        // The outer boundary starts here. Its corners use radius 7, while the inner ones use
        // radius 3.
        getPathBuilder().rCubicTo(1.33F, 0.0F, 2.45F, 0.0F, 3.37F, 0.07F);
        getPathBuilder().rCubicTo(0.95F, 0.08F, 1.86F, 0.25F, 2.73F, 0.7F);
        // a7 7 0 0 1 3.06 3.05
        getPathBuilder().rArcTo(7.0F, 7.0F, 0.0F, false, true, 3.06F, 3.05F);
        getPathBuilder().rCubicTo(0.44F, 0.87F, 0.6F, 1.78F, 0.69F, 2.73F);
        getPathBuilder().rCubicTo(0.07F, 0.92F, 0.07F, 2.04F, 0.07F, 3.37F);
        getPathBuilder().rVerticalLineTo(7.16F);
        getPathBuilder().rCubicTo(0.0F, 1.33F, 0.0F, 2.45F, -0.07F, 3.37F);
        getPathBuilder().rArcTo(7.14F, 7.14F, 0.0F, false, true, -0.7F, 2.73F);
        getPathBuilder().rArcTo(7.0F, 7.0F, 0.0F, false, true, -3.05F, 3.06F);
        getPathBuilder().rCubicTo(-0.87F, 0.44F, -1.78F, 0.6F, -2.73F, 0.69F);
        getPathBuilder().rCubicTo(-0.92F, 0.07F, -2.04F, 0.07F, -3.37F, 0.07F);
        // Back at x = 14.92 along the bottom, the outer boundary turns up the left side through
        // corners of radius about 7.
        getPathBuilder().horizontalLineTo(14.92F);
        getPathBuilder().rCubicTo(-1.33F, 0.0F, -2.45F, 0.0F, -3.37F, -0.07F);
        getPathBuilder().rArcTo(7.14F, 7.14F, 0.0F, false, true, -2.73F, -0.7F);
        getPathBuilder().rArcTo(7.0F, 7.0F, 0.0F, false, true, -3.06F, -3.05F);
        getPathBuilder().rArcTo(7.14F, 7.14F, 0.0F, false, true, -0.69F, -2.73F);
        // A 44.6 radius is large compared with this short step to (5, 35.08), so the piece is
        // almost straight. Together with the 7.16 rise, it puts the outer left wall at x = 5, 4
        // units outside the inner wall at x = 9.
        getPathBuilder().arcTo(44.6F, 44.6F, 0.0F, false, true, 5.0F, 35.08F);
        getPathBuilder().rVerticalLineTo(-7.16F);
        getPathBuilder().rCubicTo(0.0F, -1.33F, 0.0F, -2.45F, 0.07F, -3.37F);
        getPathBuilder().rCubicTo(0.08F, -0.95F, 0.25F, -1.86F, 0.7F, -2.73F);
        getPathBuilder().rArcTo(7.0F, 7.0F, 0.0F, false, true, 3.05F, -3.06F);
        getPathBuilder().rArcTo(7.14F, 7.14F, 0.0F, false, true, 2.73F, -0.69F);
        // The steps from (5, 35.08) add up to exactly (14.92, 18), the contour's start, so
        // closeContour adds no further edge here.
        getPathBuilder().rCubicTo(0.92F, -0.07F, 2.04F, -0.07F, 3.37F, -0.07F);
        getPathBuilder().closeContour();
        getPathBuilder().setFillType(Path.FillType.WINDING);
        getPaints().add(getPaint());
    }

    @Override
    protected void drawContent(Canvas canvas) {
        drawScaledUniform(canvas, 48F);
        canvas.drawPath(getPathBuilder().getPath(), getPaint());
    }
}
