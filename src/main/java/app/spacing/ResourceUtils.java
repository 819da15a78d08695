package app.spacing;

import android.content.Context;
import android.content.res.Resources;

import rf2.o_2;

/**
 * Resource lookups that report a missing resource as a size instead of throwing.
 */
public final class ResourceUtils {
   public static final int getPixelSizeSafe(Context context, int resId) {
      o_2.i(context, "context");

      int pixelSize;
      // A missing resource id yields 0, so callers get no spacing instead of a crash.
      try {
         pixelSize = context.getResources().getDimensionPixelSize(resId);
      } catch (Resources.NotFoundException e) {
         pixelSize = 0;
      }

      return pixelSize;
   }
}
