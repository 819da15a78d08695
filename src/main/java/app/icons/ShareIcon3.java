/*
 * Builds one closed contour once, filled by nonzero winding, and draws it after drawScaledUniform
 * with extent 48: two upright bars about 2 units thick, each ending in an oval made of three
 * cubics, joined by a slanted bar across the top.
 */
package app.icons;

import android.graphics.Canvas;
import android.graphics.Path;
import app.ui.shape.PathDrawable;

public final class ShareIcon3 extends PathDrawable {

   public ShareIcon3() {
      this.getPathBuilder().moveTo(36.28F, 8.24F);
      this.getPathBuilder().rArcTo(1.0F, 1.0F, 0.0F, false, true, 1.2F, 0.98F);
      // The right bar's inner edge is at x = 37.5; the return trip rises along x = 39.5 (37.5 −
      // 4.17 − 4.65 + 6.1 + 4.72 = 39.5 after the oval), which sets the 2-unit thickness.
      this.getPathBuilder().lineTo(37.5F, 29.0F);
      this.getPathBuilder().rArcTo(7.24F, 7.24F, 0.0F, false, false, -4.17F, -0.25F);
      this.getPathBuilder().rCubicTo(-2.97F, 0.63F, -5.05F, 2.67F, -4.65F, 4.56F);
      this.getPathBuilder().rCubicTo(0.4F, 1.9F, 3.13F, 2.91F, 6.1F, 2.28F);
      this.getPathBuilder().rCubicTo(2.98F, -0.63F, 4.72F, -2.6F, 4.72F, -4.6F);
      this.getPathBuilder().rLineTo(-0.02F, -21.78F);
      // A radius-3 corner on the outside, against the radius-1 corner on the inside at the start,
      // keeps the corner band about 2 units wide.
      this.getPathBuilder().rArcTo(3.0F, 3.0F, 0.0F, false, false, -3.62F, -2.94F);
      this.getPathBuilder().lineTo(19.02F, 9.86F);
      this.getPathBuilder().rArcTo(3.0F, 3.0F, 0.0F, false, false, -2.37F, 2.94F);
      this.getPathBuilder().rVerticalLineTo(20.59F);
      this.getPathBuilder().rArcTo(7.25F, 7.25F, 0.0F, false, false, -4.16F, -0.25F);
      this.getPathBuilder().rCubicTo(-2.97F, 0.63F, -5.05F, 2.68F, -4.65F, 4.57F);
      this.getPathBuilder().rCubicTo(0.4F, 1.89F, 3.13F, 2.9F, 6.1F, 2.28F);
      this.getPathBuilder().rCubicTo(2.81F, -0.6F, 4.7F, -2.49F, 4.7F, -4.25F);
      this.getPathBuilder().verticalLineTo(12.8F);
      this.getPathBuilder().rArcTo(1.0F, 1.0F, 0.0F, false, true, 0.8F, -0.98F);
      this.getPathBuilder().rLineTo(16.84F, -3.58F);
      this.getPathBuilder().closeContour();
      this.getPathBuilder().setFillType(Path.FillType.WINDING);
      this.getPaints().add(this.getPaint());
   }

   @Override
   protected void drawContent(Canvas canvas) {
      this.drawScaledUniform(canvas, 48.0F);
      canvas.drawPath(this.getPathBuilder().getPath(), this.getPaint());
   }
}
