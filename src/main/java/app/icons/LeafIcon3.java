/*
 * Builds one filled path from four closed contours. The first is a large outline with rounded
 * points crossed by a sweeping band; three smaller shapes sit inside or beside it. Each contour
 * after the first starts with a relative move, so its position depends on where the contour before
 * it began. drawContent scales the canvas to 48 units and paints the path with the base paint.
 */
package app.icons;

import android.graphics.Canvas;
import android.graphics.Path;
import app.ui.shape.PathDrawable;
import org.jetbrains.annotations.NotNull;

public final class LeafIcon3 extends PathDrawable {
   public LeafIcon3() {
      // As the first command, a relative move is measured from the origin, so the outline starts
      // at 6.85, 16.4.
      this.getPathBuilder().rMoveTo(6.85F, 16.4F);
      this.getPathBuilder().rLineTo(10.36F, -0.98F);
      this.getPathBuilder().rLineTo(4.13F, -9.54F);
      // Points are rounded with radius-2.95 arcs. The chord of 5.42 is a little under the 5.9
      // diameter, so each cap is slightly less than a half circle.
      this.getPathBuilder().rArcTo(2.95F, 2.95F, 0.0F, false, true, 5.42F, 0.0F);
      this.getPathBuilder().rLineTo(1.34F, 3.1F);
      this.getPathBuilder().rArcTo(32.6F, 32.6F, 0.0F, false, true, 3.6F, -1.3F);
      this.getPathBuilder().rCubicTo(2.28F, -0.66F, 4.47F, -0.97F, 6.38F, -0.79F);
      this.getPathBuilder().rCubicTo(0.5F, 0.05F, 1.0F, 0.14F, 1.5F, 0.27F);
      // This absolute arc pins the outline to 43, 9.3, so drift in the relative segments before it
      // does not carry past this point.
      this.getPathBuilder().arcTo(6.24F, 6.24F, 0.0F, false, true, 43.0F, 9.3F);
      this.getPathBuilder().rCubicTo(1.2F, 1.54F, 1.45F, 3.47F, 1.17F, 5.37F);
      // A relative quadratic curve whose control point sits 1.1 left and 3.94 down of the pen.
      this.getPathBuilder().rQuadTo(-1.1F, 3.94F, -2.3F, 6.0F);
      this.getPathBuilder().rCubicTo(-2.38F, 4.12F, -6.43F, 8.64F, -11.55F, 12.65F);
      this.getPathBuilder().rCubicTo(-5.13F, 4.01F, -10.48F, 6.86F, -15.06F, 8.2F);
      this.getPathBuilder().rArcTo(17.45F, 17.45F, 0.0F, false, true, -6.73F, 0.74F);
      this.getPathBuilder().rArcTo(8.71F, 8.71F, 0.0F, false, true, -1.6F, -0.36F);
      this.getPathBuilder().rArcTo(6.12F, 6.12F, 0.0F, false, true, -3.18F, -2.32F);
      this.getPathBuilder().rArcTo(6.35F, 6.35F, 0.0F, false, true, -1.06F, -3.63F);
      this.getPathBuilder().rCubicTo(0.0F, -0.48F, 0.03F, -0.96F, 0.1F, -1.43F);
      this.getPathBuilder().rCubicTo(0.28F, -1.9F, 1.1F, -3.95F, 2.3F, -6.0F);
      this.getPathBuilder().rArcTo(34.53F, 34.53F, 0.0F, false, true, 3.03F, -4.37F);
      this.getPathBuilder().rLineTo(-2.94F, -2.6F);
      this.getPathBuilder().rArcTo(2.95F, 2.95F, 0.0F, false, true, 1.67F, -5.15F);
      this.getPathBuilder().closeContour();
      // Measured from the first contour's start at 6.85, 16.4, this contour begins at 6.83, 33.71.
      // The next moves chain from it to 38.63, 10.79 and then 28.23, 38.28, so shifting any start
      // moves every contour after it.
      this.getPathBuilder().rMoveTo(-0.02F, 17.31F);
      this.getPathBuilder().rArcTo(8.9F, 8.9F, 0.0F, false, false, -0.39F, 2.08F);
      this.getPathBuilder().rCubicTo(-0.02F, 0.84F, 0.19F, 1.41F, 0.48F, 1.78F);
      this.getPathBuilder().rCubicTo(0.24F, 0.31F, 0.62F, 0.6F, 1.21F, 0.79F);
      this.getPathBuilder().rArcTo(4.94F, 4.94F, 0.0F, false, false, 1.12F, 0.22F);
      this.getPathBuilder().rCubicTo(0.44F, 0.04F, 0.93F, 0.04F, 1.47F, 0.0F);
      this.getPathBuilder().rLineTo(2.25F, -10.14F);
      this.getPathBuilder().rLineTo(-2.03F, -1.8F);
      this.getPathBuilder().rArcTo(24.28F, 24.28F, 0.0F, false, false, -4.11F, 7.07F);
      this.getPathBuilder().closeContour();
      this.getPathBuilder().rMoveTo(31.8F, -22.92F);
      this.getPathBuilder().rArcTo(8.53F, 8.53F, 0.0F, false, false, -2.3F, -0.17F);
      this.getPathBuilder().rCubicTo(-1.83F, 0.1F, -4.14F, 0.7F, -6.73F, 1.8F);
      this.getPathBuilder().rLineTo(1.3F, 3.0F);
      this.getPathBuilder().rLineTo(8.96F, 0.86F);
      this.getPathBuilder().rCubicTo(0.3F, -0.8F, 0.5F, -1.51F, 0.6F, -2.15F);
      this.getPathBuilder().rCubicTo(0.19F, -1.26F, -0.05F, -2.03F, -0.41F, -2.5F);
      this.getPathBuilder().rArcTo(2.7F, 2.7F, 0.0F, false, false, -1.42F, -0.84F);
      this.getPathBuilder().closeContour();
      this.getPathBuilder().rMoveTo(-10.4F, 27.49F);
      this.getPathBuilder().rArcTo(0.4F, 0.4F, 0.0F, false, false, 0.0F, 0.68F);
      this.getPathBuilder().rLineTo(4.78F, 2.82F);
      this.getPathBuilder().rArcTo(2.95F, 2.95F, 0.0F, false, false, 4.38F, -3.18F);
      this.getPathBuilder().rLineTo(-1.26F, -5.64F);
      this.getPathBuilder().rArcTo(0.4F, 0.4F, 0.0F, false, false, -0.66F, -0.22F);
      // A large radius of 59.14 makes this closing edge a shallow curve, nearly straight.
      this.getPathBuilder().rArcTo(59.14F, 59.14F, 0.0F, false, true, -7.25F, 5.54F);
      this.getPathBuilder().closeContour();
      // Under WINDING, reversing the point order of a small contour decides whether it shows as a
      // hole or as solid where it overlaps the outline.
      this.getPathBuilder().setFillType(Path.FillType.WINDING);
      this.getPaints().add(this.getPaint());
   }

   @Override
   protected void drawContent(@NotNull Canvas canvas) {
      this.drawScaledUniform(canvas, 48.0F);
      canvas.drawPath(this.getPathBuilder().getPath(), this.getPaint());
   }
}
