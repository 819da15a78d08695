package util;

import android.graphics.drawable.Drawable;
import android.graphics.drawable.LayerDrawable;
import android.view.Gravity;
import android.widget.TextView;

/** View helpers of the sheets. */
public final class ActivityUtils {
    private ActivityUtils() {
    }

    /** The icon centred, at its own size, over its backdrop, which fills the bounds. */
    public static Drawable buildIconDrawable(Drawable icon, Drawable background) {
        LayerDrawable layers = new LayerDrawable(new Drawable[]{background, icon});
        layers.setLayerGravity(1, Gravity.CENTER);
        return layers;
    }

    /** The text's link spans take taps, without the tap highlight. */
    public static void enableTextLinks(TextView textView) {
        textView.setLinksClickable(true);
        textView.setHighlightColor(0);
    }
}
