/*
 * Builds a single path of three contours once in the constructor, filled even-odd, and draws it
 * with the base paint after drawScaledUniform is called with extent 48.
 */
package app.icons;

import android.graphics.Canvas;
import android.graphics.Path;
import app.ui.shape.PathDrawable;

public final class BookmarkIcon2 extends PathDrawable {

   public BookmarkIcon2() {
      // Outer rounded rectangle with corner radius 5.68: the start x 11.68 is the left edge 6 plus
      // the radius, and the top-right corner begins at 42 − 5.68 = 36.32.
      this.getPathBuilder().moveTo(11.68F, 3.0F);
      this.getPathBuilder().arcTo(5.68F, 5.68F, 0.0F, false, false, 6.0F, 8.68F);
      // Relative commands after this call start from wherever the shared IconPaths step leaves the
      // current point.
      IconPaths.INSTANCE.drawGlyph096(this.getPathBuilder());
      this.getPathBuilder().rArcTo(5.68F, 5.68F, 0.0F, false, false, 5.68F, 5.68F);
      this.getPathBuilder().rHorizontalLineTo(24.64F);
      this.getPathBuilder().arcTo(5.68F, 5.68F, 0.0F, false, false, 42.0F, 39.0F);
      this.getPathBuilder().verticalLineTo(8.68F);
      this.getPathBuilder().arcTo(5.68F, 5.68F, 0.0F, false, false, 36.32F, 3.0F);
      this.getPathBuilder().horizontalLineTo(11.68F);
      this.getPathBuilder().closeContour();
      this.getPathBuilder().rMoveTo(14.27F, 11.48F);
      this.getPathBuilder().rArcTo(1.9F, 1.9F, 0.0F, false, false, -3.37F, -0.04F);
      this.getPathBuilder().rLineTo(-6.45F, 12.31F);
      this.getPathBuilder().rLineTo(-3.06F, 5.79F);
      this.getPathBuilder().rArcTo(0.95F, 0.95F, 0.0F, false, false, 0.4F, 1.28F);
      this.getPathBuilder().rLineTo(1.67F, 0.89F);
      this.getPathBuilder().rArcTo(0.95F, 0.95F, 0.0F, false, false, 1.28F, -0.4F);
      this.getPathBuilder().rLineTo(2.53F, -4.78F);
      this.getPathBuilder().rHorizontalLineTo(10.2F);
      this.getPathBuilder().rLineTo(2.46F, 4.76F);
      this.getPathBuilder().rCubicTo(0.24F, 0.46F, 0.81F, 0.65F, 1.28F, 0.4F);
      this.getPathBuilder().rLineTo(1.68F, -0.86F);
      this.getPathBuilder().rArcTo(0.95F, 0.95F, 0.0F, false, false, 0.4F, -1.28F);
      this.getPathBuilder().lineTo(32.0F, 26.78F);
      this.getPathBuilder().rLineTo(-6.05F, -12.3F);
      this.getPathBuilder().closeContour();
      this.getPathBuilder().rMoveTo(1.32F, 11.26F);
      // Triangle whose x steps cancel (−6.33 + 3.26 + 3.07 = 0) and whose y steps cancel (−6.24 +
      // 6.24 = 0), so it ends where it began.
      this.getPathBuilder().rHorizontalLineTo(-6.33F);
      this.getPathBuilder().rLineTo(3.26F, -6.24F);
      this.getPathBuilder().rLineTo(3.07F, 6.24F);
      this.getPathBuilder().closeContour();
      // Even-odd turns nested contours into holes regardless of the direction each was traced in.
      this.getPathBuilder().setFillType(Path.FillType.EVEN_ODD);
      this.getPaints().add(this.getPaint());
   }

   @Override
   protected void drawContent(Canvas canvas) {
      this.drawScaledUniform(canvas, 48.0F);
      canvas.drawPath(this.getPathBuilder().getPath(), this.getPaint());
   }
}
