/*
 * Builds one even-odd path once, mostly from shared IconPaths runs, and draws it after
 * drawScaledUniform with extent 48.
 */
package app.icons;

import android.graphics.Canvas;
import android.graphics.Path;
import app.ui.shape.PathDrawable;

public final class TrashIcon extends PathDrawable {

   public TrashIcon() {
      this.getPathBuilder().moveTo(9.88F, 32.12F);
      IconPaths paths = IconPaths.INSTANCE;
      paths.drawGlyph469(this.getPathBuilder());
      paths.drawGlyph026(this.getPathBuilder());
      paths.drawGlyph105(this.getPathBuilder());
      paths.drawGlyph446(this.getPathBuilder());
      // This curve and the one after the next shared run mirror each other, (−0.82, −0.66) against
      // (−0.82, 0.66), making a symmetric notch.
      this.getPathBuilder().rCubicTo(-0.4F, -0.4F, -0.6F, -0.59F, -0.82F, -0.66F);
      paths.drawGlyph276(this.getPathBuilder());
      this.getPathBuilder().rCubicTo(-0.23F, 0.07F, -0.43F, 0.27F, -0.82F, 0.66F);
      paths.drawGlyph320(this.getPathBuilder());
      // Radius 3 over a chord of 4.24 ≈ 3√2 is a quarter turn, rounding the last corner back
      // toward the start.
      this.getPathBuilder().rArcTo(3.0F, 3.0F, 0.0F, false, true, -4.24F, 0.0F);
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
