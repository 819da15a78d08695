/*
 * ShapeDrawable fixed to an oval; setFillColor sets its paint color and invalidates so the
 * drawable is redrawn with it.
 */
package app.view;

import android.graphics.drawable.ShapeDrawable;
import android.graphics.drawable.shapes.OvalShape;

public final class OvalDrawable extends ShapeDrawable {
   public OvalDrawable() {
      super(new OvalShape());
   }

   public final void setFillColor(int color) {
      this.getPaint().setColor(color);
      this.invalidateSelf();
   }
}
