/*
 * Builds one filled path: a ring around a symbol made of curves and straight runs. Some segments
 * come from IconPaths helpers that write into the same builder. The constructor traces every
 * contour once. drawContent scales the canvas to a 48-unit box and paints that path with the base
 * paint.
 */
package app.icons;

import android.graphics.Canvas;
import android.graphics.Path;
import app.ui.shape.PathDrawable;
import org.jetbrains.annotations.NotNull;

public final class BrightnessIcon3 extends PathDrawable {
   public BrightnessIcon3() {
      // Two half-circle arcs of radius 16.5, from 7.5, 24 to 40.5, 24 and back, make a full circle
      // centred at 24, 24.
      this.getPathBuilder().moveTo(7.5F, 24.0F);
      this.getPathBuilder().rArcTo(16.5F, 16.5F, 0.0F, true, true, 33.0F, 0.0F);
      this.getPathBuilder().rArcTo(16.5F, 16.5F, 0.0F, false, true, -33.0F, 0.0F);
      this.getPathBuilder().closeContour();
      // A second circle, radius 19.5 about the same centre, traced with sweep false so it winds
      // the other way. Under WINDING the band between radii 16.5 and 19.5 counts once and is
      // filled, while inside the smaller circle the counts cancel, leaving a 3-unit ring.
      this.getPathBuilder().moveTo(24.0F, 4.5F);
      this.getPathBuilder().rArcTo(19.5F, 19.5F, 0.0F, true, false, 0.0F, 39.0F);
      this.getPathBuilder().rArcTo(19.5F, 19.5F, 0.0F, false, false, 0.0F, -39.0F);
      this.getPathBuilder().closeContour();
      // Measured from the last contour's start at 24, 4.5, this move lands at 22.74, 12.75. Moving
      // either circle's start point shifts this contour and every later relative one.
      this.getPathBuilder().rMoveTo(-1.26F, 8.25F);
      this.getPathBuilder().rCubicTo(0.0F, -0.41F, 0.33F, -0.75F, 0.75F, -0.75F);
      this.getPathBuilder().rHorizontalLineTo(1.17F);
      IconPaths iconPaths = IconPaths.INSTANCE;
      // The helper writes into the same builder, so the next relative command starts wherever it
      // leaves the pen. Reordering these calls moves the rest of the outline.
      iconPaths.drawGlyph473(this.getPathBuilder());
      this.getPathBuilder().rVerticalLineTo(2.6F);
      this.getPathBuilder().rCubicTo(1.82F, 0.24F, 3.38F, 0.92F, 4.63F, 1.97F);
      this.getPathBuilder().rArcTo(0.7F, 0.7F, 0.0F, false, true, 0.09F, 0.97F);
      this.getPathBuilder().rLineTo(-0.84F, 1.1F);
      this.getPathBuilder().rCubicTo(-0.28F, 0.37F, -0.8F, 0.4F, -1.17F, 0.12F);
      this.getPathBuilder().rArcTo(7.07F, 7.07F, 0.0F, false, false, -2.71F, -1.28F);
      this.getPathBuilder().rVerticalLineTo(4.62F);
      this.getPathBuilder().rCubicTo(2.7F, 0.73F, 5.54F, 1.82F, 5.54F, 5.28F);
      this.getPathBuilder().rCubicTo(0.0F, 2.67F, -1.7F, 5.02F, -5.54F, 5.45F);
      iconPaths.drawGlyph121(this.getPathBuilder());
      iconPaths.drawGlyph206(this.getPathBuilder());
      this.getPathBuilder().rHorizontalLineTo(-1.17F);
      iconPaths.drawGlyph004(this.getPathBuilder());
      this.getPathBuilder().rVerticalLineTo(-1.66F);
      this.getPathBuilder().rArcTo(9.48F, 9.48F, 0.0F, false, true, -5.47F, -2.33F);
      this.getPathBuilder().rArcTo(0.7F, 0.7F, 0.0F, false, true, -0.08F, -0.94F);
      this.getPathBuilder().rLineTo(0.85F, -1.18F);
      this.getPathBuilder().rCubicTo(0.28F, -0.38F, 0.84F, -0.41F, 1.2F, -0.1F);
      this.getPathBuilder().rCubicTo(0.9F, 0.77F, 2.09F, 1.42F, 3.5F, 1.7F);
      this.getPathBuilder().rVerticalLineTo(-5.2F);
      this.getPathBuilder().rCubicTo(-2.64F, -0.7F, -5.33F, -1.73F, -5.33F, -5.06F);
      this.getPathBuilder().rCubicTo(0.0F, -2.66F, 2.06F, -4.76F, 5.33F, -5.16F);
      this.getPathBuilder().rVerticalLineTo(-2.57F);
      this.getPathBuilder().closeContour();
      // Small closed contours inside the symbol. Under WINDING, each shows as a hole or as solid
      // depending on its direction relative to the contour around it.
      this.getPathBuilder().rMoveTo(-2.13F, 7.49F);
      this.getPathBuilder().rCubicTo(0.0F, 0.97F, 0.88F, 1.49F, 2.13F, 1.9F);
      this.getPathBuilder().verticalLineTo(18.1F);
      this.getPathBuilder().rCubicTo(-1.32F, 0.24F, -2.13F, 1.05F, -2.13F, 2.14F);
      this.getPathBuilder().closeContour();
      this.getPathBuilder().rMoveTo(4.8F, 10.53F);
      this.getPathBuilder().rCubicTo(1.67F, -0.33F, 2.34F, -1.35F, 2.34F, -2.34F);
      this.getPathBuilder().rCubicTo(0.0F, -1.16F, -0.98F, -1.73F, -2.34F, -2.17F);
      this.getPathBuilder().rVerticalLineTo(4.51F);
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
