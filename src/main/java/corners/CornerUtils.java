package corners;

import com.facebook.drawee.generic.GenericDraweeHierarchy;
import com.facebook.drawee.generic.RoundingParams;
import com.facebook.drawee.view.GenericDraweeView;

/** Rounds a picture view's corners: radii (pixels) top left, top right, bottom right, bottom left. */
public final class CornerUtils {
    private CornerUtils() {
    }

    public static void applyCorners(GenericDraweeView view, float[] radii) {
        GenericDraweeHierarchy hierarchy = view.getHierarchy();
        RoundingParams params = RoundingParams.fromCornersRadii(radii[0], radii[1], radii[2], radii[3]);
        hierarchy.setRoundingParams(params);
    }

    /** Default-argument bridge: the third argument (bit 2 of mask) is left out; it has no other form here. */
    public static void applyCorners$default(GenericDraweeView view, float[] radii, Object omitted, int mask, Object marker) {
        applyCorners(view, radii);
    }
}
