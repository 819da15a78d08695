package ui;

import android.graphics.drawable.Drawable;
import android.graphics.drawable.LayerDrawable;
import android.view.Gravity;

/** Drawable helpers of the design kit. */
public final class ActivityUtils {
    private ActivityUtils() {
    }

    /** The icon centred on top of the background, as one drawable. */
    public static Drawable combine(Drawable icon, Drawable background) {
        LayerDrawable layers = new LayerDrawable(new Drawable[]{background, icon});
        layers.setLayerGravity(1, Gravity.CENTER);
        return layers;
    }
}
