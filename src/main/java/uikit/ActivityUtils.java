package uikit;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

/** Padding and margins of views, each side given or kept. */
public final class ActivityUtils {
    private ActivityUtils() {
    }

    /**
     * Sets the padding sides that are given (null keeps the side's padding); relative: start and end,
     * else left and right.
     */
    public static void updatePadding(View view, Integer start, Integer top, Integer end, Integer bottom, boolean relative) {
        if (relative) {
            view.setPaddingRelative(start != null ? start : view.getPaddingStart(), top != null ? top : view.getPaddingTop(),
                    end != null ? end : view.getPaddingEnd(), bottom != null ? bottom : view.getPaddingBottom());
        } else {
            view.setPadding(start != null ? start : view.getPaddingLeft(), top != null ? top : view.getPaddingTop(),
                    end != null ? end : view.getPaddingRight(), bottom != null ? bottom : view.getPaddingBottom());
        }
    }

    /** Kotlin default-argument bridge: bits 1, 2, 4, 8 and 16 of mask take the default (keep; not relative). */
    public static void updatePadding(View view, Integer start, Integer top, Integer end, Integer bottom, boolean relative, int mask, Object marker) {
        updatePadding(view, (mask & 1) != 0 ? null : start, (mask & 2) != 0 ? null : top, (mask & 4) != 0 ? null : end,
                (mask & 8) != 0 ? null : bottom, (mask & 16) == 0 && relative);
    }

    /**
     * Sets the margins that are given (null keeps the margin): start and end as the layout direction
     * reads them; relative also keeps left and right in step.
     */
    public static void setLayoutMargins(ViewGroup.MarginLayoutParams params, Context context, Integer start, Integer top, Integer end, Integer bottom, boolean relative) {
        if (start != null) {
            params.setMarginStart(start);
            if (relative) {
                params.leftMargin = start;
            }
        }
        if (top != null) {
            params.topMargin = top;
        }
        if (end != null) {
            params.setMarginEnd(end);
            if (relative) {
                params.rightMargin = end;
            }
        }
        if (bottom != null) {
            params.bottomMargin = bottom;
        }
    }

    /** Kotlin default-argument bridge: bits 2, 4, 8, 16 and 32 of mask take the default (keep; not relative). */
    public static void setLayoutMargins$default(ViewGroup.MarginLayoutParams params, Context context, Integer start, Integer top, Integer end,
            Integer bottom, boolean relative, int mask, Object marker) {
        setLayoutMargins(params, context, (mask & 2) != 0 ? null : start, (mask & 4) != 0 ? null : top, (mask & 8) != 0 ? null : end,
                (mask & 16) != 0 ? null : bottom, (mask & 32) == 0 && relative);
    }
}
