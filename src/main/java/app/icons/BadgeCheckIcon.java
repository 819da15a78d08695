/*
 * Draws a round badge with a white check mark over it, each in its own paint. The constructor
 * builds both paths and adds both paints to the base class's list. drawContent scales the canvas,
 * then paints the disc before the mark so the mark stays on top.
 */
package app.icons;

import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.RectF;
import app.ui.shape.PathBuilder;
import app.ui.shape.PathDrawable;
import org.jetbrains.annotations.NotNull;

public final class BadgeCheckIcon extends PathDrawable {
   private final Paint fillPaint;
   private final PathBuilder overlayPath;

   public BadgeCheckIcon() {
      // A 20-by-20 square from 28 to 48 with corner radii of 10, half its side, so the rounded
      // rectangle is a full circle of radius 10 centred at 38, 38 in the lower-right of the
      // 48-unit box.
      this.getPathBuilder().addRoundRect(new RectF(28.0F, 28.0F, 48.0F, 48.0F), 10.0F, 10.0F, Path.Direction.CW);
      this.getPaint().setStyle(Paint.Style.FILL);
      this.getPaint().setColor(-119723);
      this.getPaints().add(this.getPaint());
      this.fillPaint = new Paint();
      this.overlayPath = new PathBuilder();
      this.overlayPath.moveTo(43.0F, 33.74F);
      this.overlayPath.rCubicTo(0.2F, 0.12F, 0.26F, 0.38F, 0.13F, 0.57F);
      this.overlayPath.rLineTo(-5.1F, 7.99F);
      this.overlayPath.rArcTo(1.04F, 1.04F, 0.0F, false, true, -1.66F, 0.12F);
      this.overlayPath.rLineTo(-3.36F, -3.85F);
      this.overlayPath.rArcTo(0.42F, 0.42F, 0.0F, false, true, 0.04F, -0.59F);
      this.overlayPath.rLineTo(0.94F, -0.82F);
      this.overlayPath.rArcTo(0.42F, 0.42F, 0.0F, false, true, 0.59F, 0.04F);
      this.overlayPath.rLineTo(2.45F, 2.8F);
      this.overlayPath.rLineTo(4.35F, -6.8F);
      this.overlayPath.rCubicTo(0.12F, -0.2F, 0.38F, -0.26F, 0.57F, -0.13F);
      this.overlayPath.rLineTo(1.06F, 0.67F);
      this.overlayPath.closeContour();
      this.overlayPath.setFillType(Path.FillType.WINDING);
      this.fillPaint.setStyle(Paint.Style.FILL);
      // -1 is 0xFFFFFFFF in ARGB, which is opaque white.
      this.fillPaint.setColor(-1);
      this.getPaints().add(this.fillPaint);
   }

   @Override
   protected void drawContent(@NotNull Canvas canvas) {
      this.drawScaledUniform(canvas, 48.0F);
      canvas.drawPath(this.getPathBuilder().getPath(), this.getPaint());
      canvas.drawPath(this.overlayPath.getPath(), this.fillPaint);
   }
}
