package rounding;

import android.content.Context;

import com.facebook.drawee.generic.RoundingParams;

/** Rounded corners for a card's picture: the four radii (pixels), top left, top right, bottom right, bottom left. */
public final class HighlightStyles {
    private HighlightStyles() {
    }

    public static RoundingParams createStyle(Context context, float topLeft, float topRight, float bottomRight, float bottomLeft) {
        return RoundingParams.fromCornersRadii(topLeft, topRight, bottomRight, bottomLeft);
    }
}
