/*
 * Returns a resource dimension in pixels, or 0 when the id is not found; other exceptions still
 * propagate, and a null context is rejected.
 */
package app.spacing;

import android.content.Context;
import android.content.res.Resources;

import kotlin.jvm.internal.Intrinsics;

public final class ResourceUtils {
   public static final int getPixelSizeSafe(Context context, int resId) {
      Intrinsics.checkNotNullParameter(context, "context");

      int pixelSize;
      try {
         pixelSize = context.getResources().getDimensionPixelSize(resId);
      } catch (Resources.NotFoundException e) {
         pixelSize = 0;
      }

      return pixelSize;
   }
}
