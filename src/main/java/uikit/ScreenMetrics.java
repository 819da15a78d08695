package uikit;

import android.content.Context;
import android.content.res.Resources;
import android.util.DisplayMetrics;

/**
 * The screen's sizes in px: the primary size is its width, the secondary its height. A null
 * context reads the system's display metrics.
 */
public final class ScreenMetrics {
    private ScreenMetrics() {
    }

    private static DisplayMetrics metrics(Context context) {
        return context == null ? Resources.getSystem().getDisplayMetrics() : context.getResources().getDisplayMetrics();
    }

    public static int getPrimarySize(Context context) {
        return metrics(context).widthPixels;
    }

    public static int getSecondarySize(Context context) {
        return metrics(context).heightPixels;
    }
}
