package im.util;

import android.view.View;

import com.facebook.drawee.generic.RoundingParams;
import com.facebook.drawee.view.GenericDraweeView;

/** Rounded corners of the IM screens' images. */
public final class ImageCornerUtils {
    private ImageCornerUtils() {
    }

    /**
     * Rounds the image's corners: each corner's own radius where given, else radius. Only a Fresco
     * view (its hierarchy's rounding) is rounded.
     */
    public static void setCornerRadius(View view, float radius, Float topLeft, Float topRight, Float bottomRight, Float bottomLeft) {
        if (!(view instanceof GenericDraweeView)) {
            return;
        }
        GenericDraweeView drawee = (GenericDraweeView) view;
        drawee.getHierarchy().setRoundingParams(RoundingParams.fromCornersRadii(
                topLeft != null ? topLeft : radius, topRight != null ? topRight : radius,
                bottomRight != null ? bottomRight : radius, bottomLeft != null ? bottomLeft : radius));
    }

    /** Kotlin default-argument bridge: bits 2, 4, 8 and 16 of mask leave that corner at radius. */
    public static void setCornerRadius(View view, float radius, Float topLeft, Float topRight, Float bottomRight, Float bottomLeft, int mask, Object marker) {
        setCornerRadius(view, radius, (mask & 2) != 0 ? null : topLeft, (mask & 4) != 0 ? null : topRight,
                (mask & 8) != 0 ? null : bottomRight, (mask & 16) != 0 ? null : bottomLeft);
    }
}
