/*
 * Builds two separate closed contours once, filled even-odd, and draws them after
 * drawScaledUniform with extent 48: a bent two-arm shape and a single slanted bar, both 5 units
 * thick with round ends.
 */
package app.icons;

import android.graphics.Canvas;
import android.graphics.Path;
import app.ui.shape.PathDrawable;

public final class LinkIcon4 extends PathDrawable {

   public LinkIcon4() {
      this.getPathBuilder().moveTo(33.6F, 12.36F);
      // Each 2.5-radius arc spans a chord of about 5 (√(4.2² + 2.72²) ≈ 5.0), capping a
      // 5-unit-wide arm.
      this.getPathBuilder().rArcTo(2.5F, 2.5F, 0.0F, true, false, -4.2F, -2.72F);
      this.getPathBuilder().lineTo(15.67F, 30.91F);
      this.getPathBuilder().rLineTo(-7.32F, -8.09F);
      this.getPathBuilder().rArcTo(2.5F, 2.5F, 0.0F, true, false, -3.7F, 3.36F);
      this.getPathBuilder().rLineTo(9.5F, 10.5F);
      this.getPathBuilder().rArcTo(2.5F, 2.5F, 0.0F, false, false, 3.95F, -0.32F);
      this.getPathBuilder().rLineTo(15.5F, -24.0F);
      this.getPathBuilder().closeContour();
      this.getPathBuilder().moveTo(24.9F, 33.6F);
      this.getPathBuilder().rArcTo(2.5F, 2.5F, 0.0F, false, false, 4.2F, 2.71F);
      // Runs parallel to the first shape's long arm: (15.47, −23.96) has nearly the slope of
      // (15.5, −24).
      this.getPathBuilder().rLineTo(15.47F, -23.96F);
      this.getPathBuilder().rArcTo(2.5F, 2.5F, 0.0F, false, false, -4.2F, -2.71F);
      this.getPathBuilder().lineTo(24.91F, 33.6F);
      this.getPathBuilder().closeContour();
      this.getPathBuilder().setFillType(Path.FillType.EVEN_ODD);
      this.getPaints().add(this.getPaint());
   }

   @Override
   protected void drawContent(Canvas canvas) {
      this.drawScaledUniform(canvas, 48.0F);
      canvas.drawPath(this.getPathBuilder().getPath(), this.getPaint());
   }
}
