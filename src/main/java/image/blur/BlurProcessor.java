/*
 * Blurs bitmaps through RenderScript with a singleton that holds one shared RenderScript context
 * and BlurScript. init must run first. blur copies the source into an allocation, runs the script
 * into a second allocation of the same type, and copies that result into a new bitmap of the same
 * size and config.
 */
package image.blur;

import android.content.Context;
import android.graphics.Bitmap;
import android.renderscript.Allocation;
import android.renderscript.RenderScript;

import scripts.BlurScript;

public final class BlurProcessor {
   /**
    * Both fields are static, so every caller shares them and each init call replaces them.
    */
   private static RenderScript renderScript;
   private static BlurScript blurScript;
   public static final BlurProcessor INSTANCE = new BlurProcessor();

   // Must run before blur() so the script is available
   public final void init(Context context) {
      renderScript = RenderScript.create(context);
      blurScript = new BlurScript(renderScript);
   }

   public final Bitmap blur(Bitmap bitmap) {
      Bitmap darkBitmap = Bitmap.createBitmap(bitmap.getWidth(), bitmap.getHeight(), bitmap.getConfig());
      // The final 1 is Allocation.USAGE_SCRIPT, which makes the allocation usable by the script.
      Allocation sourceAllocation = Allocation.createFromBitmap(renderScript, bitmap, Allocation.MipmapControl.MIPMAP_NONE, 1);
      Allocation targetAllocation = Allocation.createTyped(renderScript, sourceAllocation.getType(), Allocation.MipmapControl.MIPMAP_NONE, 1);
      BlurScript script = blurScript;
      // Without a script, nothing writes the target allocation before it is copied out.
      if (script != null) {
         script.apply(sourceAllocation, targetAllocation);
      }

      targetAllocation.copyTo(darkBitmap);
      // The allocations are destroyed after the copy, so their memory is released on each call;
      // the input bitmap is not modified.
      sourceAllocation.destroy();
      targetAllocation.destroy();
      return darkBitmap;
   }

   private BlurProcessor() {
   }
}
