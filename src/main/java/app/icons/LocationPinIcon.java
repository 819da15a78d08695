/*
 * Draws two paths, each with its own paint and both built once in the constructor, after
 * drawScaledUniform with extent 48. The inherited builder holds an even-odd outline of radius-21
 * and radius-17 arcs; strokePath holds a separate curved band drawn afterwards with strokePaint,
 * so it sits on top.
 */
package app.icons;

import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Path;
import app.ui.shape.PathBuilder;
import app.ui.shape.PathDrawable;

public final class LocationPinIcon extends PathDrawable {

   private final Paint strokePaint;

   private final PathBuilder strokePath;

   public LocationPinIcon() {
      // The start (46, 23) and the first arc's end (25, 44) both lie 21 from (25, 23).
      this.getPathBuilder().moveTo(46.0F, 23.0F);
      this.getPathBuilder().rArcTo(21.0F, 21.0F, 0.0F, false, true, -21.0F, 21.0F);
      IconPaths paths = IconPaths.INSTANCE;
      paths.drawGlyph058(this.getPathBuilder());
      this.getPathBuilder().rCubicTo(-2.77F, 0.0F, -5.0F, -2.23F, -5.0F, -5.0F);
      paths.drawGlyph074(this.getPathBuilder());
      this.getPathBuilder().rArcTo(21.0F, 21.0F, 0.0F, true, true, 42.0F, 0.0F);
      this.getPathBuilder().closeContour();
      // (25, 40) and (8, 23) lie 17 from that same point, so where this contour sits inside the
      // radius-21 one, even-odd fills the 4-unit band between them and leaves the area inside both
      // empty.
      this.getPathBuilder().moveTo(25.0F, 40.0F);
      this.getPathBuilder().arcTo(17.0F, 17.0F, 0.0F, true, false, 8.0F, 23.0F);
      paths.drawGlyph080(this.getPathBuilder());
      this.getPathBuilder().rCubicTo(0.0F, 0.56F, 0.44F, 1.0F, 1.0F, 1.0F);
      paths.drawGlyph344(this.getPathBuilder());
      this.getPathBuilder().setFillType(Path.FillType.EVEN_ODD);
      this.getPaints().add(this.getPaint());
      // A plain new Paint; nothing in this class sets its style or colour.
      this.strokePaint = new Paint();
      this.strokePath = new PathBuilder();
      this.strokePath.moveTo(20.24F, 25.42F);
      this.strokePath.rArcTo(10.28F, 10.28F, 0.0F, false, true, -2.92F, -2.24F);
      this.strokePath.rArcTo(1.08F, 1.08F, 0.0F, false, false, -1.64F, 0.03F);
      this.strokePath.rLineTo(-0.98F, 1.2F);
      this.strokePath.rCubicTo(-0.31F, 0.38F, -0.32F, 0.95F, 0.02F, 1.34F);
      this.strokePath.rCubicTo(1.2F, 1.38F, 2.6F, 2.49F, 4.15F, 3.27F);
      // These two curves mirror each other, (5.28, 1.28) then (5.29, −1.28), as do the 4.15/4.14
      // steps either side and the two radius-8.65 arcs that close the band, keeping it symmetric.
      this.strokePath.rCubicTo(1.67F, 0.84F, 3.46F, 1.28F, 5.28F, 1.28F);
      this.strokePath.rCubicTo(1.82F, 0.0F, 3.62F, -0.44F, 5.29F, -1.28F);
      this.strokePath.rArcTo(13.77F, 13.77F, 0.0F, false, false, 4.14F, -3.27F);
      this.strokePath.rCubicTo(0.34F, -0.39F, 0.33F, -0.96F, 0.02F, -1.35F);
      this.strokePath.rLineTo(-0.98F, -1.19F);
      this.strokePath.rCubicTo(-0.43F, -0.52F, -1.2F, -0.5F, -1.63F, -0.03F);
      this.strokePath.rCubicTo(-0.87F, 0.94F, -1.86F, 1.7F, -2.92F, 2.24F);
      this.strokePath.rArcTo(8.65F, 8.65F, 0.0F, false, true, -3.92F, 0.95F);
      this.strokePath.rArcTo(8.65F, 8.65F, 0.0F, false, true, -3.91F, -0.95F);
      this.strokePath.closeContour();
      this.strokePath.setFillType(Path.FillType.EVEN_ODD);
      this.getPaints().add(this.strokePaint);
   }

   @Override
   protected void drawContent(Canvas canvas) {
      this.drawScaledUniform(canvas, 48.0F);
      canvas.drawPath(this.getPathBuilder().getPath(), this.getPaint());
      canvas.drawPath(this.strokePath.getPath(), this.strokePaint);
   }
}
