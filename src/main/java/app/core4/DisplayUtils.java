/*
 * Reads screen size and density from a Context's display metrics and keeps both in static fields
 * for the life of the process. Size is stored as "width*height" only once both dimensions are
 * positive. Density is stored from the first non-null context passed in.
 */
package app.core4;

import android.content.Context;
import android.content.res.Resources;
import android.text.TextUtils;
import android.util.DisplayMetrics;

@Deprecated
public class DisplayUtils {
    public static final boolean enabled = true;

    /**
     * An empty string means not yet known, so each call retries until both dimensions are
     * positive.
     */
    private static String screenSize = "";

    /**
     * Returns 0 for a null context or missing metrics, which getScreenSize treats as unknown.
     */
    private static int getScreenWidth(Context context) {
        if (context == null) {
            return 0;
        }
        Resources resources = context.getResources();
        DisplayMetrics displayMetrics = resources.getDisplayMetrics();
        return displayMetrics != null ? displayMetrics.widthPixels : 0;
    }

    private static int getScreenHeight(Context context) {
        if (context == null) {
            return 0;
        }
        Resources resources = context.getResources();
        DisplayMetrics displayMetrics = resources.getDisplayMetrics();
        return displayMetrics != null ? displayMetrics.heightPixels : 0;
    }

    public static String getScreenSize(Context context) {
        if (TextUtils.isEmpty(screenSize) && context != null) {
            int screenWidth = getScreenWidth(context);
            int screenHeight = getScreenHeight(context);
            if (screenWidth > 0 && screenHeight > 0) {
                // For example, width 1080 and height 1920 give "1080*1920".
                screenSize = screenWidth + "*" + screenHeight;
            }
        }
        return screenSize;
    }

    /**
     * A value of -1 means unset; a null context on the first call returns -1 without caching.
     */
    private static int cachedDensity = -1;

    public static int getDensityDpi(Context context) {
        if (cachedDensity == -1 && context != null) {
            // Reads through the application context rather than the caller's context.
            DisplayMetrics dm = context.getApplicationContext().getResources()
                    .getDisplayMetrics();
            cachedDensity = dm.densityDpi;
        }
        return cachedDensity;
    }

    public static DisplaySettings defaultSettings = new DisplaySettings();


    public static class DisplaySettings {
    }
}
