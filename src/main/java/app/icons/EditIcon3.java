/*
 * Builds one even-odd path once, mixing explicit segments with shared IconPaths runs, and draws it
 * after drawScaledUniform with extent 48.
 */
package app.icons;

import android.graphics.Canvas;
import android.graphics.Path;
import app.ui.shape.PathDrawable;

public final class EditIcon3 extends PathDrawable {

   public EditIcon3() {
      this.getPathBuilder().moveTo(15.88F, 9.88F);
      IconPaths paths = IconPaths.INSTANCE;
      paths.drawGlyph230(this.getPathBuilder());
      paths.drawGlyph368(this.getPathBuilder());
      this.getPathBuilder().rLineTo(-12.0F, 12.0F);
      // A radius-3 large arc over a chord of 4.24 × √2 ≈ 6, the full diameter, makes a
      // semicircular end on a bar 6 units wide.
      this.getPathBuilder().rArcTo(3.0F, 3.0F, 0.0F, true, true, -4.24F, -4.24F);
      this.getPathBuilder().rLineTo(8.75F, -8.75F);
      this.getPathBuilder().rCubicTo(0.4F, -0.4F, 0.59F, -0.6F, 0.66F, -0.82F);
      paths.drawGlyph438(this.getPathBuilder());
      // Mirrors the curve before the shared step, so the bend is symmetric on either side of it.
      this.getPathBuilder().rCubicTo(-0.07F, -0.23F, -0.27F, -0.43F, -0.66F, -0.82F);
      paths.drawGlyph446(this.getPathBuilder());
      paths.drawGlyph233(this.getPathBuilder());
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
