/*
 * Builds one path once, filled by nonzero winding, and draws it after drawScaledUniform with
 * extent 72: a rounded triangle outline plus an inner contour traced the opposite way.
 */
package app.icons;

import android.graphics.Canvas;
import android.graphics.Path;
import app.ui.shape.PathDrawable;

public final class FlagIcon extends PathDrawable {

   public FlagIcon() {
      this.getPathBuilder().moveTo(65.67F, 15.75F);
      this.getPathBuilder().rArcTo(3.0F, 3.0F, 0.0F, false, false, -2.6F, -4.5F);
      this.getPathBuilder().horizontalLineTo(6.81F);
      this.getPathBuilder().rArcTo(3.0F, 3.0F, 0.0F, false, false, -2.17F, 5.07F);
      this.getPathBuilder().rLineTo(19.43F, 20.45F);
      this.getPathBuilder().rLineTo(8.0F, 27.06F);
      this.getPathBuilder().rArcTo(3.0F, 3.0F, 0.0F, false, false, 5.47F, 0.64F);
      // Returns exactly to the start: 37.54 + 28.13 = 65.67 and 64.47 − 48.72 = 15.75, so
      // closeContour adds no extra edge.
      this.getPathBuilder().rLineTo(28.13F, -48.72F);
      this.getPathBuilder().closeContour();
      // The inner contour runs opposite to the outer triangle (the outer top edge goes leftward,
      // this one's rightward), so under WINDING their counts cancel and the inside becomes a hole,
      // 3 units in from the outer top edge (11.25 vs 14.25).
      this.getPathBuilder().rMoveTo(-2.6F, -1.5F);
      this.getPathBuilder().lineTo(34.94F, 62.97F);
      this.getPathBuilder().rLineTo(-7.76F, -26.26F);
      this.getPathBuilder().rLineTo(16.52F, -9.54F);
      this.getPathBuilder().rCubicTo(0.35F, -0.2F, 0.48F, -0.66F, 0.27F, -1.02F);
      this.getPathBuilder().rLineTo(-0.75F, -1.3F);
      this.getPathBuilder().rArcTo(0.75F, 0.75F, 0.0F, false, false, -1.02F, -0.27F);
      this.getPathBuilder().lineTo(25.68F, 34.1F);
      this.getPathBuilder().lineTo(6.8F, 14.25F);
      this.getPathBuilder().rHorizontalLineTo(56.26F);
      this.getPathBuilder().closeContour();
      this.getPathBuilder().setFillType(Path.FillType.WINDING);
      this.getPaints().add(this.getPaint());
   }

   @Override
   protected void drawContent(Canvas canvas) {
      // 72 matches this icon's larger coordinates, which reach x = 65.67.
      this.drawScaledUniform(canvas, 72.0F);
      canvas.drawPath(this.getPathBuilder().getPath(), this.getPaint());
   }
}
