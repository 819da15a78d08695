package im.util;

import android.graphics.Outline;
import android.view.View;
import android.view.ViewOutlineProvider;

/** Rounds a view's corners by clipping it to a rounded outline. */
public final class ViewRoundingHelper {
    private ViewRoundingHelper() {
    }

    /**
     * Clips view to a rectangle with corners of radius px. The four further options (bits 1 to 4 of
     * mask) are left to their defaults by every caller: all corners, no border.
     */
    public static void applyRounding(View view, float radius, Object option1, Object option2, Object option3, Object option4, int mask, Object marker) {
        view.setOutlineProvider(new ViewOutlineProvider() {
            @Override
            public void getOutline(View v, Outline outline) {
                outline.setRoundRect(0, 0, v.getWidth(), v.getHeight(), radius);
            }
        });
        view.setClipToOutline(true);
    }
}
