package app.ui.util;

import android.content.Context;
import android.view.View;

/**
 * View and layout-direction helpers.
 */
public final class ActivityUtils {
    private ActivityUtils() {
    }

    public static boolean isRtl(Context context) {
        return context.getResources().getConfiguration().getLayoutDirection() == View.LAYOUT_DIRECTION_RTL;
    }

    /**
     * Sets the given paddings and keeps the others (a null side is kept). With relative set, start
     * and end follow the layout direction; otherwise they are left and right.
     */
    public static void updateSpacing(View view, Integer start, Integer top, Integer end, Integer bottom, boolean relative) {
        if (relative) {
            view.setPaddingRelative(start != null ? start : view.getPaddingStart(), top != null ? top : view.getPaddingTop(),
                    end != null ? end : view.getPaddingEnd(), bottom != null ? bottom : view.getPaddingBottom());
        } else {
            view.setPadding(start != null ? start : view.getPaddingLeft(), top != null ? top : view.getPaddingTop(),
                    end != null ? end : view.getPaddingRight(), bottom != null ? bottom : view.getPaddingBottom());
        }
    }
}
