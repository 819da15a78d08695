package image;

import android.graphics.Bitmap;

import image.blur2.BoxBlurFilter;
import provider.ImageTransform;

/** Blurs a loaded image with the given radius (masked quoted media): a box blur of a copy. */
public class BlurPostprocessor implements ImageTransform {
    private final int radius;

    public BlurPostprocessor(int radius) {
        this.radius = radius;
    }

    @Override
    public Bitmap apply(Bitmap source) {
        Bitmap copy = source.copy(Bitmap.Config.ARGB_8888, true);
        BoxBlurFilter.blur(copy, 3, radius);
        return copy;
    }
}
