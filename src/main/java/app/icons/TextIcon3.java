/*
 * Builds one nonzero-winding path once and draws it after drawScaledUniform with extent 48: an
 * outer contour of two slanted uprights crossed by two horizontal bars, and an inner parallelogram
 * contour. Shared IconPaths runs supply repeated segment runs between the explicit segments.
 */
package app.icons;

import android.graphics.Canvas;
import android.graphics.Path;
import app.ui.shape.PathDrawable;

public final class TextIcon3 extends PathDrawable {

   public TextIcon3() {
      // A relative move on a builder with no prior point; its origin is whatever point a fresh
      // PathBuilder starts from.
      this.getPathBuilder().rMoveTo(18.41F, 15.58F);
      // The uprights lean by 0.56 in x per 8.73 in y, about 0.064, the same ratio as the 0.53/8.25
      // steps further on.
      this.getPathBuilder().rLineTo(0.56F, -8.73F);
      IconPaths paths = IconPaths.INSTANCE;
      paths.drawGlyph097(this.getPathBuilder());
      paths.drawGlyph317(this.getPathBuilder());
      this.getPathBuilder().rLineTo(0.56F, -8.73F);
      paths.drawGlyph097(this.getPathBuilder());
      this.getPathBuilder().rHorizontalLineTo(8.09F);
      this.getPathBuilder().rCubicTo(0.28F, 0.0F, 0.5F, 0.2F, 0.5F, 0.46F);
      paths.drawGlyph155(this.getPathBuilder());
      this.getPathBuilder().rHorizontalLineTo(-8.2F);
      this.getPathBuilder().rLineTo(-0.53F, 8.25F);
      paths.drawGlyph355(this.getPathBuilder());
      this.getPathBuilder().rCubicTo(0.28F, 0.0F, 0.5F, 0.2F, 0.5F, 0.45F);
      paths.drawGlyph155(this.getPathBuilder());
      this.getPathBuilder().rHorizontalLineTo(-7.85F);
      paths.drawGlyph456(this.getPathBuilder());
      paths.drawGlyph245(this.getPathBuilder());
      paths.drawGlyph456(this.getPathBuilder());
      paths.drawGlyph394(this.getPathBuilder());
      paths.drawGlyph134(this.getPathBuilder());
      this.getPathBuilder().rCubicTo(0.0F, -0.25F, 0.22F, -0.45F, 0.5F, -0.45F);
      this.getPathBuilder().rHorizontalLineTo(8.26F);
      this.getPathBuilder().rLineTo(0.53F, -8.25F);
      this.getPathBuilder().horizontalLineTo(10.5F);
      paths.drawGlyph134(this.getPathBuilder());
      this.getPathBuilder().rCubicTo(0.0F, -0.25F, 0.22F, -0.46F, 0.5F, -0.46F);
      this.getPathBuilder().rHorizontalLineTo(7.91F);
      this.getPathBuilder().closeContour();
      // Inner contour; under WINDING it stays empty only where its direction cancels the outer
      // contour's, so reversing its steps changes whether it is filled.
      this.getPathBuilder().rMoveTo(1.89F, 1.84F);
      this.getPathBuilder().rLineTo(-0.53F, 8.25F);
      paths.drawGlyph317(this.getPathBuilder());
      // Its two slanted sides, 0.53 across per 8.25 down and 0.52 across per 8.25 up, match the
      // uprights' slant.
      this.getPathBuilder().rLineTo(0.52F, -8.25F);
      paths.drawGlyph411(this.getPathBuilder());
      this.getPathBuilder().setFillType(Path.FillType.WINDING);
      this.getPaints().add(this.getPaint());
   }

   @Override
   protected void drawContent(Canvas canvas) {
      this.drawScaledUniform(canvas, 48.0F);
      canvas.drawPath(this.getPathBuilder().getPath(), this.getPaint());
   }
}
