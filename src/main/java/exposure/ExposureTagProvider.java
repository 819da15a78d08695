package exposure;

import android.view.View;
import android.view.ViewParent;

/**
 * Finds the exposure tag a view reports under: its own, or else the nearest one of its parents. An
 * adapter sets it on each new item view from the list (getTag(parent)), so the item reports with its
 * list.
 */
public final class ExposureTagProvider {
    private ExposureTagProvider() {
    }

    public static Object getTag(View view) {
        View current = view;
        while (current != null) {
            Object tag = current.getTag(ExposureTagKeys.exposureTag);
            if (tag != null) {
                return tag;
            }
            ViewParent parent = current.getParent();
            current = parent instanceof View ? (View) parent : null;
        }
        return null;
    }
}
