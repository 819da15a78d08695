/*
 * Builds one nonzero-winding path once and draws it after drawScaledUniform with extent 48: a
 * shared IconPaths contour comes first, then a hooked stem contour and a round dot contour.
 */
package app.icons;

import android.graphics.Canvas;
import android.graphics.Path;
import app.ui.shape.PathDrawable;

public final class SettingsIcon4 extends PathDrawable {

   public SettingsIcon4() {
      IconPaths.INSTANCE.drawGlyph042(this.getPathBuilder());
      // Offset from wherever the shared first contour leaves the current point; the stem's
      // relative steps then return exactly here, e.g. the vertical steps −5.47 − 0.1 − 3.1 − 3.0 +
      // 3.2 − 0.8 − 6.28 + 6.75 + 6.3 + 2.5 sum to 0.
      this.getPathBuilder().rMoveTo(-2.64F, -17.95F);
      this.getPathBuilder().rVerticalLineTo(-5.47F);
      this.getPathBuilder().rLineTo(1.79F, -0.1F);
      this.getPathBuilder().rCubicTo(2.33F, -0.1F, 3.77F, -1.3F, 3.77F, -3.1F);
      this.getPathBuilder().rCubicTo(0.0F, -1.86F, -1.21F, -3.0F, -3.23F, -3.0F);
      this.getPathBuilder().rCubicTo(-1.95F, 0.0F, -3.23F, 1.05F, -3.58F, 3.2F);
      this.getPathBuilder().rLineTo(-4.61F, -0.8F);
      this.getPathBuilder().rCubicTo(0.54F, -3.98F, 3.78F, -6.28F, 8.54F, -6.28F);
      this.getPathBuilder().rCubicTo(4.87F, 0.0F, 8.07F, 2.66F, 8.07F, 6.75F);
      this.getPathBuilder().rCubicTo(0.0F, 3.3F, -2.15F, 5.57F, -5.99F, 6.3F);
      this.getPathBuilder().rVerticalLineTo(2.5F);
      this.getPathBuilder().rHorizontalLineTo(-4.76F);
      this.getPathBuilder().closeContour();
      // A dot about 6 units across; its four steps sum to (0, 0.01), so closeContour adds almost
      // nothing.
      this.getPathBuilder().rMoveTo(-0.74F, 4.67F);
      this.getPathBuilder().rArcTo(2.99F, 2.99F, 0.0F, false, true, 3.07F, -3.04F);
      this.getPathBuilder().rArcTo(2.96F, 2.96F, 0.0F, false, true, 3.04F, 3.04F);
      this.getPathBuilder().rCubicTo(0.0F, 1.7F, -1.28F, 3.01F, -3.04F, 3.01F);
      this.getPathBuilder().rArcTo(2.98F, 2.98F, 0.0F, false, true, -3.07F, -3.0F);
      this.getPathBuilder().closeContour();
      // Under WINDING these contours cut holes in an enclosing contour only if they are traced
      // opposite to it.
      this.getPathBuilder().setFillType(Path.FillType.WINDING);
      this.getPaints().add(this.getPaint());
   }

   @Override
   protected void drawContent(Canvas canvas) {
      this.drawScaledUniform(canvas, 48.0F);
      canvas.drawPath(this.getPathBuilder().getPath(), this.getPaint());
   }
}
