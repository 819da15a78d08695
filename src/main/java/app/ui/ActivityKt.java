package app.ui;

import android.app.Activity;
import android.content.res.Configuration;
import android.os.Build;

/**
 * Helper functions for Activity.
 */
public final class ActivityKt {

    /**
     * Only an exact landscape value counts, so square or undefined orientation reads as not
     * landscape.
     */
    public static final boolean isLandscape(Activity activity) {
        return activity.getResources().getConfiguration().orientation == Configuration.ORIENTATION_LANDSCAPE;
    }

    /**
     * Both modes exist only from API 24 (N); below that these helpers return false without calling
     * the Activity.
     */
    public static final boolean isInMultiWindow(Activity activity) {
        return Build.VERSION.SDK_INT >= Build.VERSION_CODES.N && activity.isInMultiWindowMode();
    }

    public static final boolean isInPictureInPicture(Activity activity) {
        return Build.VERSION.SDK_INT >= Build.VERSION_CODES.N && activity.isInPictureInPictureMode();
    }

    /**
     * A floating (free-form) window: in multi-window mode, and narrower and shorter than the
     * largest window the display allows. Needs API 30 for the window sizes; false below it.
     */
    public static final boolean isFloatingWindow(Activity activity) {
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.R || !isInMultiWindow(activity)) {
            return false;
        }
        android.view.WindowManager windowManager = activity.getWindowManager();
        android.graphics.Rect current = windowManager.getCurrentWindowMetrics().getBounds();
        android.graphics.Rect max = windowManager.getMaximumWindowMetrics().getBounds();
        return current.width() < max.width() && current.height() < max.height();
    }

    /** The activity's content view (android.R.id.content), or null before it has one. */
    public static final android.view.View getRootView(Activity activity) {
        return activity == null ? null : activity.findViewById(android.R.id.content);
    }
}
