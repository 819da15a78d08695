/*
 * Draws two paths with separate paints after drawScaledUniform with extent 48: an outline built
 * from explicit segments and shared IconPaths runs, then strokePath, made wholly by drawGlyph461,
 * drawn on top.
 */
package app.icons;

import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Path;
import app.ui.shape.PathBuilder;
import app.ui.shape.PathDrawable;

public final class SearchIcon2 extends PathDrawable {

   private final Paint strokePaint;

   private final PathBuilder strokePath;

   public SearchIcon2() {
      // A 45° edge: x and y each change by 10.72, from (29.32, 21.64) to (18.6, 32.36).
      this.getPathBuilder().moveTo(29.32F, 21.64F);
      this.getPathBuilder().lineTo(18.6F, 32.36F);
      IconPaths paths = IconPaths.INSTANCE;
      paths.drawGlyph013(this.getPathBuilder());
      this.getPathBuilder().rLineTo(-1.41F, -1.41F);
      paths.drawGlyph103(this.getPathBuilder());
      this.getPathBuilder().lineTo(26.49F, 18.8F);
      this.getPathBuilder().rHorizontalLineTo(-8.31F);
      paths.drawGlyph210(this.getPathBuilder());
      this.getPathBuilder().rHorizontalLineTo(13.14F);
      paths.drawGlyph451(this.getPathBuilder());
      paths.drawGlyph418(this.getPathBuilder());
      paths.drawGlyph267(this.getPathBuilder());
      paths.drawGlyph327(this.getPathBuilder());
      this.getPathBuilder().setFillType(Path.FillType.WINDING);
      this.getPaints().add(this.getPaint());
      // A plain new Paint; nothing in this class sets its style or colour.
      this.strokePaint = new Paint();
      this.strokePath = new PathBuilder();
      paths.drawGlyph461(this.strokePath);
      this.strokePath.setFillType(Path.FillType.WINDING);
      // Added after the base paint, in the same order drawContent draws the two paths.
      this.getPaints().add(this.strokePaint);
   }

   @Override
   protected void drawContent(Canvas canvas) {
      this.drawScaledUniform(canvas, 48.0F);
      canvas.drawPath(this.getPathBuilder().getPath(), this.getPaint());
      canvas.drawPath(this.strokePath.getPath(), this.strokePaint);
   }
}
