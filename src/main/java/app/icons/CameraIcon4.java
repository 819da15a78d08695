/*
 * Builds one filled path: a diagonal bar running down-left from a round head near 25.6, 22, with
 * short capsule-shaped strokes radiating around that head. The constructor appends each contour in
 * turn, and many segments come from IconPaths helpers that write into the same builder.
 * drawContent scales the canvas to 48 units and paints the result with the base paint.
 */
package app.icons;

import android.graphics.Canvas;
import android.graphics.Path;
import app.ui.shape.PathDrawable;
import org.jetbrains.annotations.NotNull;

public final class CameraIcon4 extends PathDrawable {
   public CameraIcon4() {
      // Capsule above the head. Its end caps are cubics spanning about 1.9 each way, so each cap
      // is about 3.8 across. A change to a helper used here alters every contour that calls it.
      this.getPathBuilder().moveTo(24.5F, 5.0F);
      this.getPathBuilder().rCubicTo(1.05F, 0.0F, 1.9F, 0.84F, 1.9F, 1.88F);
      IconPaths iconPaths = IconPaths.INSTANCE;
      iconPaths.drawGlyph325(this.getPathBuilder());
      this.getPathBuilder().rCubicTo(0.0F, 1.03F, -0.85F, 1.87F, -1.9F, 1.87F);
      this.getPathBuilder().rCubicTo(-1.05F, 0.0F, -1.9F, -0.84F, -1.9F, -1.87F);
      iconPaths.drawGlyph452(this.getPathBuilder());
      this.getPathBuilder().rCubicTo(0.0F, -1.04F, 0.85F, -1.88F, 1.9F, -1.88F);
      this.getPathBuilder().closeContour();
      // Head of the bar. Two arcs with chords of about 5.3, close to radius times the square root
      // of 2, are quarter circles around roughly 25.6, 22. The following -15, 14.84 line runs the
      // bar down to about 7.82, 34.2.
      this.getPathBuilder().moveTo(28.19F, 24.66F);
      this.getPathBuilder().rArcTo(3.72F, 3.72F, 0.0F, false, false, 0.0F, -5.3F);
      this.getPathBuilder().rArcTo(3.82F, 3.82F, 0.0F, false, false, -5.37F, 0.0F);
      this.getPathBuilder().rLineTo(-15.0F, 14.84F);
      iconPaths.drawGlyph171(this.getPathBuilder());
      // The exact opposite of the earlier -15, 14.84 offset, so the bar's two long sides stay
      // parallel.
      this.getPathBuilder().rLineTo(15.0F, -14.84F);
      this.getPathBuilder().closeContour();
      // Measured from this contour's start at 28.19, 24.66, the move lands at 26.58, 20.96, inside
      // the head circle. Under WINDING, this small shape shows as a slot or as solid depending on
      // its direction.
      this.getPathBuilder().rMoveTo(-1.61F, -3.7F);
      this.getPathBuilder().rCubicTo(0.59F, 0.58F, 0.59F, 1.53F, 0.0F, 2.11F);
      this.getPathBuilder().rLineTo(-4.03F, 3.98F);
      this.getPathBuilder().rLineTo(-2.14F, -2.12F);
      this.getPathBuilder().rLineTo(4.02F, -3.98F);
      this.getPathBuilder().rCubicTo(0.6F, -0.59F, 1.55F, -0.59F, 2.15F, 0.0F);
      this.getPathBuilder().closeContour();
      // The remaining contours start with absolute moves, so moving one stroke does not shift the
      // strokes after it.
      this.getPathBuilder().moveTo(26.4F, 34.63F);
      iconPaths.drawGlyph422(this.getPathBuilder());
      this.getPathBuilder().moveTo(11.63F, 10.27F);
      iconPaths.drawGlyph356(this.getPathBuilder());
      iconPaths.drawGlyph424(this.getPathBuilder());
      this.getPathBuilder().rCubicTo(0.74F, 0.73F, 0.74F, 1.92F, 0.0F, 2.65F);
      this.getPathBuilder().rCubicTo(-0.74F, 0.74F, -1.94F, 0.74F, -2.68F, 0.0F);
      iconPaths.drawGlyph239(this.getPathBuilder());
      this.getPathBuilder().rArcTo(1.86F, 1.86F, 0.0F, false, true, 0.0F, -2.65F);
      this.getPathBuilder().closeContour();
      this.getPathBuilder().moveTo(34.15F, 29.9F);
      this.getPathBuilder().rArcTo(1.91F, 1.91F, 0.0F, false, false, -2.68F, 0.0F);
      this.getPathBuilder().rArcTo(1.86F, 1.86F, 0.0F, false, false, 0.0F, 2.64F);
      this.getPathBuilder().rLineTo(3.22F, 3.19F);
      this.getPathBuilder().rCubicTo(0.74F, 0.73F, 1.94F, 0.73F, 2.68F, 0.0F);
      this.getPathBuilder().rCubicTo(0.74F, -0.74F, 0.74F, -1.92F, 0.0F, -2.66F);
      iconPaths.drawGlyph239(this.getPathBuilder());
      this.getPathBuilder().closeContour();
      this.getPathBuilder().moveTo(6.3F, 23.0F);
      this.getPathBuilder().rCubicTo(0.0F, -1.03F, 0.85F, -1.87F, 1.9F, -1.87F);
      iconPaths.drawGlyph427(this.getPathBuilder());
      this.getPathBuilder().rCubicTo(1.04F, 0.0F, 1.9F, 0.84F, 1.9F, 1.87F);
      this.getPathBuilder().rCubicTo(0.0F, 1.04F, -0.86F, 1.88F, -1.9F, 1.88F);
      iconPaths.drawGlyph169(this.getPathBuilder());
      this.getPathBuilder().rCubicTo(-1.05F, 0.0F, -1.9F, -0.84F, -1.9F, -1.88F);
      this.getPathBuilder().closeContour();
      this.getPathBuilder().moveTo(36.25F, 21.13F);
      iconPaths.drawGlyph360(this.getPathBuilder());
      this.getPathBuilder().moveTo(31.47F, 16.1F);
      this.getPathBuilder().rArcTo(1.86F, 1.86F, 0.0F, false, true, 0.0F, -2.64F);
      this.getPathBuilder().rLineTo(3.22F, -3.19F);
      iconPaths.drawGlyph356(this.getPathBuilder());
      this.getPathBuilder().rCubicTo(0.74F, 0.74F, 0.74F, 1.92F, 0.0F, 2.66F);
      this.getPathBuilder().rLineTo(-3.22F, 3.18F);
      this.getPathBuilder().rCubicTo(-0.74F, 0.73F, -1.94F, 0.73F, -2.68F, 0.0F);
      this.getPathBuilder().closeContour();
      // Where contours overlap, WINDING fills any point whose winding count is not zero.
      this.getPathBuilder().setFillType(Path.FillType.WINDING);
      this.getPaints().add(this.getPaint());
   }

   @Override
   protected void drawContent(@NotNull Canvas canvas) {
      this.drawScaledUniform(canvas, 48.0F);
      canvas.drawPath(this.getPathBuilder().getPath(), this.getPaint());
   }
}
