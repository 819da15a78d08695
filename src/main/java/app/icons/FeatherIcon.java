/*
 * Draws two independently built paths, each with its own paint, after drawScaledUniform with
 * extent 48. The inherited builder holds the first path; strokePath holds a second, two-contour
 * path drawn afterwards with strokePaint, so it lands on top wherever the two overlap. The
 * constructor registers both paints in getPaints() in that same draw order.
 */
package app.icons;

import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Path;
import app.ui.shape.PathBuilder;
import app.ui.shape.PathDrawable;

public final class FeatherIcon extends PathDrawable {

   /**
    * A plain new Paint; nothing in this class sets its style or colour, and outside drawContent it
    * is reachable through the getPaints() list.
    */
   private final Paint strokePaint;

   /**
    * Second path, built entirely in the constructor and only read in drawContent.
    */
   private final PathBuilder strokePath;

   public FeatherIcon() {
      this.getPathBuilder().moveTo(37.0F, 2.0F);
      IconPaths paths = IconPaths.INSTANCE;
      paths.drawGlyph161(this.getPathBuilder());
      this.getPathBuilder().verticalLineTo(3.0F);
      paths.drawGlyph159(this.getPathBuilder());
      this.getPathBuilder().setFillType(Path.FillType.WINDING);
      this.getPaints().add(this.getPaint());
      this.strokePaint = new Paint();
      this.strokePath = new PathBuilder();
      this.strokePath.moveTo(24.0F, 10.0F);
      paths.drawGlyph145(this.strokePath);
      this.strokePath.horizontalLineTo(7.0F);
      // Rounded corner of radius 4: the control points (−2.1, 0) and (−4, 1.9) bend the edge from
      // horizontal to vertical, ending 4 left and 4 down.
      this.strokePath.rCubicTo(-2.1F, 0.0F, -4.0F, 1.9F, -4.0F, 4.0F);
      this.strokePath.rVerticalLineTo(28.16F);
      this.strokePath.rArcTo(1.0F, 1.0F, 0.0F, false, false, 1.54F, 0.84F);
      this.strokePath.rLineTo(6.96F, -4.5F);
      this.strokePath.rLineTo(5.0F, -3.19F);
      this.strokePath.rArcTo(2.0F, 2.0F, 0.0F, false, true, 1.08F, -0.31F);
      paths.drawGlyph273(this.strokePath);
      this.strokePath.rVerticalLineTo(10.38F);
      this.strokePath.rArcTo(1.0F, 1.0F, 0.0F, false, false, 1.45F, 0.9F);
      this.strokePath.rLineTo(6.13F, -3.07F);
      this.strokePath.rArcTo(2.0F, 2.0F, 0.0F, false, true, 0.9F, -0.21F);
      paths.drawGlyph308(this.strokePath);
      paths.drawGlyph353(this.strokePath);
      paths.drawGlyph079(this.strokePath);
      paths.drawGlyph181(this.strokePath);
      paths.drawGlyph243(this.strokePath);
      paths.drawGlyph037(this.strokePath);
      paths.drawGlyph475(this.strokePath);
      this.strokePath.horizontalLineTo(16.3F);
      this.strokePath.rArcTo(1.0F, 1.0F, 0.0F, false, false, -0.55F, 0.16F);
      this.strokePath.rLineTo(-3.13F, 2.03F);
      this.strokePath.rLineTo(-4.84F, 3.28F);
      this.strokePath.rArcTo(0.5F, 0.5F, 0.0F, false, true, -0.78F, -0.41F);
      paths.drawGlyph064(this.strokePath);
      paths.drawGlyph442(this.strokePath);
      paths.drawGlyph285(this.strokePath);
      paths.drawGlyph215(this.strokePath);
      this.strokePath.closeContour();
      // Starts the second contour of strokePath; the offset is relative, so moving the point where
      // the first contour closed shifts this whole contour too.
      this.strokePath.rMoveTo(-2.0F, 29.7F);
      paths.drawGlyph089(this.strokePath);
      paths.drawGlyph280(this.strokePath);
      this.strokePath.rCubicTo(2.1F, 0.0F, 4.0F, -1.9F, 4.0F, -4.0F);
      paths.drawGlyph144(this.strokePath);
      paths.drawGlyph011(this.strokePath);
      paths.drawGlyph416(this.strokePath);
      paths.drawGlyph072(this.strokePath);
      paths.drawGlyph475(this.strokePath);
      this.strokePath.horizontalLineTo(26.24F);
      this.strokePath.rArcTo(1.0F, 1.0F, 0.0F, false, false, -0.45F, 0.1F);
      this.strokePath.rLineTo(-3.07F, 1.54F);
      this.strokePath.rArcTo(0.5F, 0.5F, 0.0F, false, true, -0.72F, -0.45F);
      this.strokePath.closeContour();
      this.strokePath.setFillType(Path.FillType.WINDING);
      // Added after the base paint, matching the order in which drawContent draws the two paths.
      this.getPaints().add(this.strokePaint);
   }

   @Override
   protected void drawContent(Canvas canvas) {
      this.drawScaledUniform(canvas, 48.0F);
      canvas.drawPath(this.getPathBuilder().getPath(), this.getPaint());
      canvas.drawPath(this.strokePath.getPath(), this.strokePaint);
   }
}
