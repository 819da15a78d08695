/*
 * Output that also needs a non-null surface to be ready. The protected constructor passes null
 * format, size, callback and texture, so isReady is false right after construction.
 */
package media.output;

import android.view.Surface;

public class SurfaceOutput extends OutputBase {

   private Surface surface;
   private int surfaceId;

   public Surface getSurface() {
      return surface;
   }

   public int getSurfaceId() {
      return surfaceId;
   }

   @Override
   public boolean isReady() {
      return super.isReady() && surface != null;
   }

   protected SurfaceOutput() {
      super(null, null, null, false, null);
   }
}
