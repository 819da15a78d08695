/*
 * Builds one filled path: a circle above a wide rounded block in a 48-unit box. drawContent scales
 * the canvas and paints it with the base paint.
 */
package app.icons;

import android.graphics.Canvas;
import android.graphics.Path;
import app.ui.shape.PathDrawable;
import org.jetbrains.annotations.NotNull;

public final class LocationPinIcon3 extends PathDrawable {
   public LocationPinIcon3() {
      // Two radius-9 half arcs, from 15, 14 to 33, 14 and back, give a circle centred at 24, 14
      // with its bottom at y = 23.
      this.getPathBuilder().moveTo(15.0F, 14.0F);
      this.getPathBuilder().rArcTo(9.0F, 9.0F, 0.0F, true, true, 18.0F, 0.0F);
      this.getPathBuilder().rArcTo(9.0F, 9.0F, 0.0F, false, true, -18.0F, 0.0F);
      this.getPathBuilder().closeContour();
      // The block spans x = 9 to 39. Its base lies at 35.79 + 4.14 + 2.07 = 42, and its top starts
      // near 35.79 - 9.65 = 26.14, below the circle.
      this.getPathBuilder().moveTo(9.0F, 35.79F);
      this.getPathBuilder().rCubicTo(0.0F, -4.24F, 2.83F, -8.08F, 7.07F, -9.65F);
      this.getPathBuilder().rArcTo(2.46F, 2.46F, 0.0F, false, true, 1.8F, 0.07F);
      this.getPathBuilder().rCubicTo(2.11F, 0.86F, 4.11F, 1.39F, 6.13F, 1.39F);
      this.getPathBuilder().rCubicTo(2.03F, 0.0F, 4.02F, -0.5F, 6.06F, -1.33F);
      this.getPathBuilder().rArcTo(2.6F, 2.6F, 0.0F, false, true, 1.87F, 0.0F);
      this.getPathBuilder().cubicTo(36.15F, 27.9F, 39.0F, 31.65F, 39.0F, 35.79F);
      this.getPathBuilder().rVerticalLineTo(4.14F);
      this.getPathBuilder().rCubicTo(0.0F, 1.14F, -1.03F, 2.07F, -2.3F, 2.07F);
      this.getPathBuilder().horizontalLineTo(11.3F);
      this.getPathBuilder().rCubicTo(-1.27F, 0.0F, -2.3F, -0.93F, -2.3F, -2.07F);
      this.getPathBuilder().rVerticalLineTo(-4.14F);
      this.getPathBuilder().closeContour();
      // EVEN_ODD ignores direction, and the circle and block never overlap, so both fill solid.
      this.getPathBuilder().setFillType(Path.FillType.EVEN_ODD);
      this.getPaints().add(this.getPaint());
   }

   @Override
   protected void drawContent(@NotNull Canvas canvas) {
      this.drawScaledUniform(canvas, 48.0F);
      canvas.drawPath(this.getPathBuilder().getPath(), this.getPaint());
   }
}
