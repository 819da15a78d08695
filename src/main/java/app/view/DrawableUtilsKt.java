/*
 * Builds filled background drawables for a context and resource id: an OvalDrawable, or a
 * rectangular GradientDrawable whose corners round by 10 dp. Both take their fill from the int
 * that ViewExtensionsKt.resolveDimenOrZero returns for that id.
 */
package app.view;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.GradientDrawable;

import app.storage3.ViewExtensionsKt;
import util.DimensionUtils;

import kotlin.jvm.internal.Intrinsics;

import kotlin.math.MathKt;

public final class DrawableUtilsKt {
   public static final Drawable createOvalDrawable(Context context, int colorRes) {
      Intrinsics.checkNotNullParameter(context, "context");
      OvalDrawable oval = new OvalDrawable();
      oval.setFillColor(ViewExtensionsKt.resolveDimenOrZero(context, colorRes));
      return oval;
   }

   public static final Drawable createRoundedDrawable(Context context, int colorRes) {
      Intrinsics.checkNotNullParameter(context, "context");
      // The pixel size is rounded to a whole number, for example 27.5 to 28, then widened back to
      // float as the corner radius.
      int radius = MathKt.roundToInt(DimensionUtils.dpToPx(10));
      return createCornerDrawable(context, colorRes, radius);
   }

   private static final Drawable createCornerDrawable(Context context, int colorRes, float radius) {
      GradientDrawable drawable = new GradientDrawable();
      drawable.setShape(0);
      drawable.setCornerRadius(radius);
      drawable.setColor(ViewExtensionsKt.resolveDimenOrZero(context, colorRes));
      return drawable;
   }
}
