/*
 * Builds the same two-path arrangement as SearchIcon2 with its explicit x values mirrored around x
 * ≈ 23.9 (18.5 + 29.32 and 21.32 + 26.49 both ≈ 47.8), while strokePath again comes wholly from
 * drawGlyph461 and is drawn on top with its own paint.
 */
package app.icons;

import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Path;
import app.ui.shape.PathBuilder;
import app.ui.shape.PathDrawable;

public final class SearchPathIcon extends PathDrawable {

   private final Paint strokePaint;

   private final PathBuilder strokePath;

   public SearchPathIcon() {
      // Issued before any absolute move, so its origin is whatever point a fresh PathBuilder
      // starts from.
      this.getPathBuilder().rMoveTo(18.5F, 21.64F);
      // A down-right 45° edge, the mirror of SearchIcon2's down-left (−10.72, 10.72).
      this.getPathBuilder().rLineTo(10.72F, 10.72F);
      IconPaths paths = IconPaths.INSTANCE;
      paths.drawGlyph253(this.getPathBuilder());
      this.getPathBuilder().rLineTo(1.41F, -1.41F);
      paths.drawGlyph262(this.getPathBuilder());
      this.getPathBuilder().lineTo(21.32F, 18.8F);
      this.getPathBuilder().rHorizontalLineTo(8.32F);
      paths.drawGlyph301(this.getPathBuilder());
      this.getPathBuilder().horizontalLineTo(16.49F);
      paths.drawGlyph027(this.getPathBuilder());
      paths.drawGlyph418(this.getPathBuilder());
      paths.drawGlyph016(this.getPathBuilder());
      paths.drawGlyph327(this.getPathBuilder());
      this.getPathBuilder().setFillType(Path.FillType.WINDING);
      this.getPaints().add(this.getPaint());
      this.strokePaint = new Paint();
      this.strokePath = new PathBuilder();
      paths.drawGlyph461(this.strokePath);
      this.strokePath.setFillType(Path.FillType.WINDING);
      this.getPaints().add(this.strokePaint);
   }

   @Override
   protected void drawContent(Canvas canvas) {
      this.drawScaledUniform(canvas, 48.0F);
      canvas.drawPath(this.getPathBuilder().getPath(), this.getPaint());
      canvas.drawPath(this.strokePath.getPath(), this.strokePaint);
   }
}
