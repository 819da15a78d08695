/*
 * Sets a view's height in pixels, rounding the float, and keeps its other layout params.
 */
package ui.image;

import android.view.View;
import android.view.ViewGroup;

/** View size helpers. */
public final class ViewSizes {
    private ViewSizes() {
    }

    /** Gives the view the height, in px. */
    public static void resize(View view, float heightPx) {
        ViewGroup.LayoutParams params = view.getLayoutParams();
        // A view that is not yet in a layout has no params, so it gets a match-parent width.
        if (params == null) {
            params = new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, Math.round(heightPx));
        }
        params.height = Math.round(heightPx);
        view.setLayoutParams(params);
    }
}
