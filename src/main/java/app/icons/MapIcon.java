/*
 * Builds one even-odd path once, an outline with a pointed tail plus a separate zigzag contour,
 * and draws it after drawScaledUniform with extent 48.
 */
package app.icons;

import android.graphics.Canvas;
import android.graphics.Path;
import app.ui.shape.PathDrawable;

public final class MapIcon extends PathDrawable {

   public MapIcon() {
      // Corners use radius-3 arcs: from (9.88, 9.24) the arc reaches (12.78, 7), where the
      // 32.27-unit top edge starts.
      this.getPathBuilder().moveTo(9.88F, 9.24F);
      this.getPathBuilder().arcTo(3.0F, 3.0F, 0.0F, false, true, 12.78F, 7.0F);
      this.getPathBuilder().rHorizontalLineTo(32.27F);
      IconPaths.INSTANCE.drawGlyph383(this.getPathBuilder());
      this.getPathBuilder().rLineTo(-4.8F, 22.81F);
      this.getPathBuilder().rArcTo(3.0F, 3.0F, 0.0F, false, true, -2.94F, 2.38F);
      this.getPathBuilder().horizontalLineTo(11.7F);
      this.getPathBuilder().rLineTo(-9.35F, 8.93F);
      this.getPathBuilder().rCubicTo(-0.58F, 0.56F, -1.53F, 0.0F, -1.32F, -0.78F);
      this.getPathBuilder().rLineTo(3.7F, -13.96F);
      // Lands 0.01 from the start; closeContour draws the remaining short edge.
      this.getPathBuilder().lineTo(9.89F, 9.24F);
      this.getPathBuilder().closeContour();
      // Zigzag contour; under even-odd it becomes a hole wherever it lies inside the first
      // outline.
      this.getPathBuilder().rMoveTo(21.78F, 2.38F);
      this.getPathBuilder().rCubicTo(0.42F, -0.28F, 0.94F, 0.18F, 0.72F, 0.63F);
      this.getPathBuilder().rLineTo(-3.88F, 8.17F);
      this.getPathBuilder().rLineTo(3.26F, 1.8F);
      this.getPathBuilder().rArcTo(0.5F, 0.5F, 0.0F, false, true, 0.04F, 0.85F);
      this.getPathBuilder().rLineTo(-9.65F, 6.43F);
      this.getPathBuilder().rCubicTo(-0.43F, 0.3F, -0.96F, -0.19F, -0.72F, -0.64F);
      this.getPathBuilder().rLineTo(2.73F, -5.2F);
      this.getPathBuilder().rLineTo(-5.5F, -2.65F);
      // The relative steps after this shared call continue from wherever it leaves the current
      // point.
      IconPaths.INSTANCE.drawGlyph307(this.getPathBuilder());
      this.getPathBuilder().rLineTo(13.06F, -8.52F);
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
