/*
 * Builds one filled path: an upward arrow standing inside an open tray, both symmetric about x =
 * 24 in a 48-unit box. The constructor traces the arrow first, then the tray. drawContent scales
 * the canvas and paints the path with the base paint.
 */
package app.icons;

import android.graphics.Canvas;
import android.graphics.Path;
import app.ui.shape.PathDrawable;
import org.jetbrains.annotations.NotNull;

public final class CalendarIcon3 extends PathDrawable {
   public CalendarIcon3() {
      this.getPathBuilder().moveTo(21.88F, 4.88F);
      IconPaths iconPaths = IconPaths.INSTANCE;
      iconPaths.drawGlyph460(this.getPathBuilder());
      this.getPathBuilder().rLineTo(7.56F, 7.55F);
      // A radius-3 arc over a 4.25 by 4.25 chord, about 6.01 long, which is essentially the
      // diameter, so it rounds the barb tip with close to a half circle.
      this.getPathBuilder().rArcTo(3.0F, 3.0F, 0.0F, true, true, -4.25F, 4.25F);
      this.getPathBuilder().lineTo(27.0F, 14.24F);
      // The shaft runs between x = 21 and x = 27. The radius-3 arc moving -6 across joins its two
      // sides in a half circle, so the shaft's bottom end is round and reaches y = 32.67.
      this.getPathBuilder().rVerticalLineTo(15.43F);
      this.getPathBuilder().rArcTo(3.0F, 3.0F, 0.0F, false, true, -6.0F, 0.0F);
      this.getPathBuilder().verticalLineTo(14.24F);
      this.getPathBuilder().rLineTo(-2.43F, 2.44F);
      this.getPathBuilder().rArcTo(3.0F, 3.0F, 0.0F, false, true, -4.25F, -4.25F);
      this.getPathBuilder().rLineTo(7.56F, -7.55F);
      this.getPathBuilder().closeContour();
      // Tray contour. Quarter arcs of radius 3 (chord 3 by 3) round the top of each wall. Each
      // wall is 6 thick, with inner faces at x = 10 and 38 and outer faces at x = 4 and 44.
      this.getPathBuilder().moveTo(7.0F, 21.0F);
      this.getPathBuilder().rArcTo(3.0F, 3.0F, 0.0F, false, true, 3.0F, 3.0F);
      this.getPathBuilder().rVerticalLineTo(7.93F);
      this.getPathBuilder().rCubicTo(0.0F, 1.64F, 0.0F, 2.69F, 0.07F, 3.48F);
      this.getPathBuilder().rCubicTo(0.06F, 0.76F, 0.16F, 1.02F, 0.22F, 1.13F);
      this.getPathBuilder().rCubicTo(0.26F, 0.5F, 0.66F, 0.91F, 1.17F, 1.17F);
      this.getPathBuilder().rCubicTo(0.1F, 0.06F, 0.37F, 0.16F, 1.13F, 0.22F);
      this.getPathBuilder().rCubicTo(0.8F, 0.07F, 1.84F, 0.07F, 3.48F, 0.07F);
      // Inner floor. The corner curves before this run add 6.07 in both x and y, taking the pen
      // from 10, 31.93 to 16.07, 38. This run reaches 31.93, and the mirrored corner adds 6.07
      // more, landing on the inner right wall at 38.
      this.getPathBuilder().rHorizontalLineTo(15.86F);
      this.getPathBuilder().rCubicTo(1.64F, 0.0F, 2.69F, 0.0F, 3.48F, -0.07F);
      this.getPathBuilder().rArcTo(3.1F, 3.1F, 0.0F, false, false, 1.13F, -0.22F);
      this.getPathBuilder().rCubicTo(0.5F, -0.26F, 0.91F, -0.66F, 1.17F, -1.17F);
      this.getPathBuilder().rCubicTo(0.06F, -0.1F, 0.16F, -0.37F, 0.22F, -1.13F);
      this.getPathBuilder().rCubicTo(0.07F, -0.8F, 0.07F, -1.84F, 0.07F, -3.48F);
      iconPaths.drawGlyph077(this.getPathBuilder());
      this.getPathBuilder().rArcTo(3.0F, 3.0F, 0.0F, false, true, 6.0F, 0.0F);
      this.getPathBuilder().rVerticalLineTo(8.05F);
      this.getPathBuilder().rCubicTo(0.0F, 1.49F, 0.0F, 2.78F, -0.09F, 3.85F);
      this.getPathBuilder().rArcTo(8.82F, 8.82F, 0.0F, false, true, -0.85F, 3.37F);
      this.getPathBuilder().rArcTo(8.67F, 8.67F, 0.0F, false, true, -3.8F, 3.79F);
      this.getPathBuilder().rCubicTo(-1.1F, 0.56F, -2.23F, 0.76F, -3.36F, 0.85F);
      this.getPathBuilder().rCubicTo(-1.07F, 0.09F, -2.36F, 0.09F, -3.85F, 0.09F);
      this.getPathBuilder().rHorizontalLineTo(-16.1F);
      this.getPathBuilder().rCubicTo(-1.49F, 0.0F, -2.78F, 0.0F, -3.85F, -0.09F);
      this.getPathBuilder().rArcTo(8.82F, 8.82F, 0.0F, false, true, -3.37F, -0.85F);
      this.getPathBuilder().rArcTo(8.67F, 8.67F, 0.0F, false, true, -3.79F, -3.8F);
      this.getPathBuilder().rArcTo(8.82F, 8.82F, 0.0F, false, true, -0.85F, -3.36F);
      this.getPathBuilder().cubicTo(4.0F, 34.83F, 4.0F, 33.54F, 4.0F, 32.05F);
      iconPaths.drawGlyph077(this.getPathBuilder());
      this.getPathBuilder().rArcTo(3.0F, 3.0F, 0.0F, false, true, 3.0F, -3.0F);
      this.getPathBuilder().closeContour();
      // EVEN_ODD counts only how many contours cover a point, so direction has no effect. The
      // shaft's lowest point, 32.67, stays above the inner floor at 38, so the two contours never
      // overlap.
      this.getPathBuilder().setFillType(Path.FillType.EVEN_ODD);
      this.getPaints().add(this.getPaint());
   }

   @Override
   protected void drawContent(@NotNull Canvas canvas) {
      this.drawScaledUniform(canvas, 48.0F);
      canvas.drawPath(this.getPathBuilder().getPath(), this.getPaint());
   }
}
