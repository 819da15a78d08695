package scripts;

import android.renderscript.Allocation;
import android.renderscript.Element;
import android.renderscript.RenderScript;
import android.renderscript.ScriptIntrinsicBlur;

/**
 * The blur script image.blur.BlurProcessor runs: a Gaussian blur of an RGBA bitmap allocation into
 * another of the same type, on the RenderScript context it was made with.
 */
public final class BlurScript {
    private final ScriptIntrinsicBlur blur;

    public BlurScript(RenderScript renderScript) {
        this.blur = ScriptIntrinsicBlur.create(renderScript, Element.U8_4(renderScript));
    }

    public void apply(Allocation input, Allocation output) {
        blur.setInput(input);
        blur.forEach(output);
    }
}
