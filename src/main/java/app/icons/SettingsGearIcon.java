/*
 * Builds one filled path outlining a rounded-rectangle body with a trapezoid extension on its
 * right. It has three contours: the outer edge of both parts, the body's inner edge, and the
 * extension's inner edge. IconPaths helpers add the segments between corners. Coordinates run well
 * past 48, to x = 69 on the extension's inner edge, so drawContent scales by 72 before painting
 * with the base paint.
 */
package app.icons;

import android.graphics.Canvas;
import android.graphics.Path;
import app.ui.shape.PathDrawable;
import org.jetbrains.annotations.NotNull;

public final class SettingsGearIcon extends PathDrawable {
   public SettingsGearIcon() {
      this.getPathBuilder().moveTo(0.0F, 25.5F);
      // Outer top-left corner. A cubic, a radius-7.5 arc and another cubic carry the pen from 0,
      // 25.5 up and across to 12, 13.5. The other corners repeat this pattern in mirror image.
      this.getPathBuilder().rCubicTo(0.0F, -4.2F, 0.0F, -6.3F, 0.82F, -7.9F);
      this.getPathBuilder().rArcTo(7.5F, 7.5F, 0.0F, false, true, 3.28F, -3.28F);
      this.getPathBuilder().rCubicTo(1.6F, -0.82F, 3.7F, -0.82F, 7.9F, -0.82F);
      IconPaths iconPaths = IconPaths.INSTANCE;
      iconPaths.drawGlyph398(this.getPathBuilder());
      this.getPathBuilder().rCubicTo(4.2F, 0.0F, 6.3F, 0.0F, 7.9F, 0.82F);
      this.getPathBuilder().rArcTo(7.5F, 7.5F, 0.0F, false, true, 3.28F, 3.28F);
      this.getPathBuilder().rCubicTo(0.82F, 1.6F, 0.82F, 3.7F, 0.82F, 7.9F);
      iconPaths.drawGlyph117(this.getPathBuilder());
      this.getPathBuilder().rLineTo(18.92F, -10.7F);
      this.getPathBuilder().rCubicTo(1.18F, -0.66F, 1.76F, -1.0F, 2.25F, -0.94F);
      this.getPathBuilder().rCubicTo(0.42F, 0.05F, 0.8F, 0.27F, 1.05F, 0.61F);
      this.getPathBuilder().rCubicTo(0.28F, 0.4F, 0.28F, 1.07F, 0.28F, 2.42F);
      this.getPathBuilder().verticalLineTo(51.4F);
      this.getPathBuilder().rCubicTo(0.0F, 1.35F, 0.0F, 2.02F, -0.28F, 2.42F);
      this.getPathBuilder().rArcTo(1.5F, 1.5F, 0.0F, false, true, -1.05F, 0.61F);
      this.getPathBuilder().rCubicTo(-0.49F, 0.05F, -1.07F, -0.28F, -2.25F, -0.94F);
      // An absolute point back at the body, so corners after it do not depend on the exact lengths
      // of the extension's relative segments.
      this.getPathBuilder().lineTo(49.5F, 42.78F);
      iconPaths.drawGlyph117(this.getPathBuilder());
      this.getPathBuilder().rCubicTo(0.0F, 4.2F, 0.0F, 6.3F, -0.82F, 7.9F);
      this.getPathBuilder().rArcTo(7.5F, 7.5F, 0.0F, false, true, -3.28F, 3.28F);
      this.getPathBuilder().rCubicTo(-1.6F, 0.82F, -3.7F, 0.82F, -7.9F, 0.82F);
      iconPaths.drawGlyph268(this.getPathBuilder());
      this.getPathBuilder().rCubicTo(-4.2F, 0.0F, -6.3F, 0.0F, -7.9F, -0.82F);
      this.getPathBuilder().arcTo(7.5F, 7.5F, 0.0F, false, true, 0.82F, 54.4F);
      this.getPathBuilder().cubicTo(0.0F, 52.8F, 0.0F, 50.7F, 0.0F, 46.5F);
      iconPaths.drawGlyph183(this.getPathBuilder());
      this.getPathBuilder().closeContour();
      // Inner body edge, 3 units inside the outer one (x = 3 against x = 0). Its corner arcs have
      // radius 4.5, the outer 7.5 minus that wall, so the gap stays even. It runs leftward along
      // the top and then down the left side, opposite to the outer contour, so under WINDING the
      // inside cancels and only the 3-unit wall is filled.
      iconPaths.drawGlyph454(this.getPathBuilder());
      this.getPathBuilder().rCubicTo(-2.15F, 0.0F, -3.58F, 0.0F, -4.68F, 0.1F);
      this.getPathBuilder().rArcTo(4.93F, 4.93F, 0.0F, false, false, -1.86F, 0.39F);
      this.getPathBuilder().rArcTo(4.5F, 4.5F, 0.0F, false, false, -1.97F, 1.97F);
      this.getPathBuilder().rCubicTo(-0.16F, 0.3F, -0.31F, 0.8F, -0.4F, 1.86F);
      this.getPathBuilder().cubicTo(3.0F, 21.92F, 3.0F, 23.35F, 3.0F, 25.5F);
      iconPaths.drawGlyph085(this.getPathBuilder());
      this.getPathBuilder().rCubicTo(0.0F, 2.15F, 0.0F, 3.58F, 0.1F, 4.68F);
      this.getPathBuilder().rCubicTo(0.08F, 1.07F, 0.23F, 1.55F, 0.39F, 1.86F);
      this.getPathBuilder().rArcTo(4.5F, 4.5F, 0.0F, false, false, 1.97F, 1.97F);
      this.getPathBuilder().rCubicTo(0.3F, 0.16F, 0.8F, 0.31F, 1.86F, 0.4F);
      this.getPathBuilder().rCubicTo(1.1F, 0.09F, 2.53F, 0.09F, 4.68F, 0.09F);
      iconPaths.drawGlyph398(this.getPathBuilder());
      this.getPathBuilder().rCubicTo(2.15F, 0.0F, 3.58F, 0.0F, 4.68F, -0.1F);
      this.getPathBuilder().rArcTo(4.93F, 4.93F, 0.0F, false, false, 1.86F, -0.39F);
      this.getPathBuilder().rArcTo(4.5F, 4.5F, 0.0F, false, false, 1.97F, -1.97F);
      this.getPathBuilder().rCubicTo(0.16F, -0.3F, 0.31F, -0.8F, 0.4F, -1.86F);
      this.getPathBuilder().rCubicTo(0.09F, -1.1F, 0.09F, -2.53F, 0.09F, -4.68F);
      iconPaths.drawGlyph183(this.getPathBuilder());
      this.getPathBuilder().rCubicTo(0.0F, -2.15F, 0.0F, -3.58F, -0.1F, -4.68F);
      this.getPathBuilder().rArcTo(4.93F, 4.93F, 0.0F, false, false, -0.39F, -1.86F);
      this.getPathBuilder().rArcTo(4.5F, 4.5F, 0.0F, false, false, -1.97F, -1.97F);
      this.getPathBuilder().rCubicTo(-0.3F, -0.16F, -0.8F, -0.31F, -1.86F, -0.4F);
      this.getPathBuilder().rCubicTo(-1.1F, -0.09F, -2.53F, -0.09F, -4.68F, -0.09F);
      iconPaths.drawGlyph048(this.getPathBuilder());
      // Inner edge of the extension. The right side runs at x = 69 from 21.64 to 50.36 and the
      // left side at x = 49.5 from 32.66 to 39.34, both centred on y = 36, the middle of the
      // 72-unit box. It climbs the right side, against the outer contour's direction, so it shows
      // as a hole.
      this.getPathBuilder().rMoveTo(37.5F, 22.84F);
      this.getPathBuilder().lineTo(69.0F, 50.36F);
      this.getPathBuilder().verticalLineTo(21.64F);
      this.getPathBuilder().lineTo(49.5F, 32.66F);
      this.getPathBuilder().rVerticalLineTo(6.68F);
      this.getPathBuilder().closeContour();
      this.getPathBuilder().setFillType(Path.FillType.WINDING);
      this.getPaints().add(this.getPaint());
   }

   @Override
   protected void drawContent(@NotNull Canvas canvas) {
      // 72 matches the coordinate range this path is written in, where the other icons use 48.
      this.drawScaledUniform(canvas, 72.0F);
      canvas.drawPath(this.getPathBuilder().getPath(), this.getPaint());
   }
}
