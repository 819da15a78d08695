/*
 * Builds one closed outline once in the constructor and draws it after drawScaledUniform with
 * extent 48: a curved band about 5 units thick with a bent head at one end, filled by nonzero
 * winding.
 */
package app.icons;

import android.graphics.Canvas;
import android.graphics.Path;
import app.ui.shape.PathDrawable;

public final class CloudIcon4 extends PathDrawable {

   public CloudIcon4() {
      this.getPathBuilder().moveTo(27.32F, 11.13F);
      this.getPathBuilder().rArcTo(13.26F, 13.26F, 0.0F, false, false, -13.84F, 7.98F);
      this.getPathBuilder().rLineTo(1.94F, -0.7F);
      // A large-arc sweep of radius 2.5 over a chord of about 5 (√(1.71² + 4.69²) ≈ 4.99) forms a
      // near-semicircular round end; the same pattern recurs at the other ends below.
      this.getPathBuilder().rArcTo(2.5F, 2.5F, 0.0F, true, true, 1.71F, 4.69F);
      this.getPathBuilder().rLineTo(-6.33F, 2.32F);
      this.getPathBuilder().rArcTo(3.5F, 3.5F, 0.0F, false, true, -4.5F, -2.09F);
      this.getPathBuilder().rLineTo(-2.15F, -5.88F);
      this.getPathBuilder().rArcTo(2.5F, 2.5F, 0.0F, true, true, 4.7F, -1.72F);
      this.getPathBuilder().rLineTo(0.3F, 0.82F);
      // The band's outer edge uses radii near 18 and its inner edge radii near 13, which sets the
      // band width to about 5.
      this.getPathBuilder().rArcTo(18.18F, 18.18F, 0.0F, false, true, 18.8F, -10.38F);
      this.getPathBuilder().rCubicTo(4.06F, 0.51F, 7.84F, 2.39F, 10.7F, 5.32F);
      this.getPathBuilder().rArcTo(17.87F, 17.87F, 0.0F, false, true, 2.07F, 22.4F);
      this.getPathBuilder().rArcTo(18.23F, 18.23F, 0.0F, false, true, -21.5F, 7.06F);
      this.getPathBuilder().rArcTo(17.97F, 17.97F, 0.0F, false, true, -9.2F, -7.6F);
      this.getPathBuilder().rArcTo(2.5F, 2.5F, 0.0F, false, true, 4.28F, -2.58F);
      this.getPathBuilder().rArcTo(12.97F, 12.97F, 0.0F, false, false, 6.65F, 5.48F);
      this.getPathBuilder().rArcTo(13.22F, 13.22F, 0.0F, false, false, 17.7F, -13.48F);
      this.getPathBuilder().rArcTo(12.87F, 12.87F, 0.0F, false, false, -3.6F, -7.8F);
      this.getPathBuilder().rArcTo(13.06F, 13.06F, 0.0F, false, false, -7.73F, -3.84F);
      this.getPathBuilder().closeContour();
      // WINDING fills every region the contour wraps around with a nonzero count.
      this.getPathBuilder().setFillType(Path.FillType.WINDING);
      this.getPaints().add(this.getPaint());
   }

   @Override
   protected void drawContent(Canvas canvas) {
      this.drawScaledUniform(canvas, 48.0F);
      canvas.drawPath(this.getPathBuilder().getPath(), this.getPaint());
   }
}
