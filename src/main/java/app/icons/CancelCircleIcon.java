/*
 * Builds one filled path: an X whose two arms, each 6 units wide, cross at 24, 24 with rounded
 * ends. drawContent scales the canvas to 48 units and paints the path with the base paint.
 */
package app.icons;

import android.graphics.Canvas;
import android.graphics.Path;
import app.ui.shape.PathDrawable;
import org.jetbrains.annotations.NotNull;

public final class CancelCircleIcon extends PathDrawable {
   public CancelCircleIcon() {
      this.getPathBuilder().moveTo(13.4F, 13.4F);
      IconPaths.INSTANCE.drawGlyph280(this.getPathBuilder());
      // The notches where the arms meet, 19.75, 24 and its three counterparts, lie about 4.24 from
      // the centre. That is half the arm width, 3, times the square root of 2.
      this.getPathBuilder().lineTo(19.75F, 24.0F);
      this.getPathBuilder().rLineTo(-6.37F, 6.36F);
      // A radius-3 arc over a 4.25 by 4.25 chord, about 6.01 long, is nearly a half circle. It
      // forms one rounded arm end.
      this.getPathBuilder().rArcTo(3.0F, 3.0F, 0.0F, false, false, 4.25F, 4.25F);
      this.getPathBuilder().lineTo(24.0F, 28.24F);
      this.getPathBuilder().rLineTo(6.36F, 6.37F);
      this.getPathBuilder().rArcTo(3.0F, 3.0F, 0.0F, true, false, 4.25F, -4.25F);
      this.getPathBuilder().lineTo(28.24F, 24.0F);
      this.getPathBuilder().rLineTo(6.37F, -6.36F);
      this.getPathBuilder().rArcTo(3.0F, 3.0F, 0.0F, false, false, -4.25F, -4.25F);
      this.getPathBuilder().lineTo(24.0F, 19.76F);
      this.getPathBuilder().rLineTo(-6.36F, -6.37F);
      this.getPathBuilder().rArcTo(3.0F, 3.0F, 0.0F, false, false, -4.25F, 0.0F);
      this.getPathBuilder().closeContour();
      this.getPathBuilder().setFillType(Path.FillType.WINDING);
      this.getPaints().add(this.getPaint());
   }

   @Override
   protected void drawContent(@NotNull Canvas canvas) {
      this.drawScaledUniform(canvas, 48.0F);
      canvas.drawPath(this.getPathBuilder().getPath(), this.getPaint());
   }
}
