package image.blur2;

import android.content.Context;
import android.graphics.Bitmap;
import android.renderscript.Allocation;
import android.renderscript.Element;
import android.renderscript.RenderScript;
import android.renderscript.ScriptIntrinsicBlur;

import com.facebook.common.internal.Preconditions;

/**
 * RenderScript based blur kernel.
 *
 * <p>Provides blur functionality using the Android {@link ScriptIntrinsicBlur} and the
 * RenderScript runtime.
 *
 * <p>Note: This implementation is only compatible with blur radius between (0, 25].
 */
public abstract class RenderScriptBlur  {

    /** Reports whether this device can use {@link RenderScriptBlur}. */
    public static boolean isSupported() {
        // Always true; no device or version check is made.
        return true;
    }

    /** Blurs {@code outputBitmap} and writes the result into {@code inputBitmap}. */
    public static void blurWithRenderScript(
            Bitmap inputBitmap, Bitmap outputBitmap, Context context, int radius) {

        Preconditions.checkNotNull(inputBitmap);
        Preconditions.checkNotNull(outputBitmap);
        Preconditions.checkNotNull(context);
        // ScriptIntrinsicBlur only accepts radii in (0, 25].
        Preconditions.checkArgument(radius > 0 && radius <= 25);

        RenderScript renderScript = null;
        try {
            renderScript = RenderScript.create(context);
            // U8_4 matches four 8-bit channels per pixel, the layout of ARGB_8888 bitmaps.
            ScriptIntrinsicBlur blurScript =
                    ScriptIntrinsicBlur.create(renderScript, Element.U8_4(renderScript));

            Allocation inputAllocation = Allocation.createFromBitmap(renderScript, outputBitmap);
            // As documented above, outputBitmap is the source and inputBitmap receives the blur.
            Allocation outputAllocation = Allocation.createFromBitmap(renderScript, inputBitmap);

            blurScript.setRadius(radius);
            blurScript.setInput(inputAllocation);
            blurScript.forEach(outputAllocation);
            outputAllocation.copyTo(inputBitmap);
        } finally {
            // Destroying in finally frees the context even when a step throws; the null check
            // covers create failing.
            if (renderScript != null) {
                renderScript.destroy();
            }
        }
    }

}
