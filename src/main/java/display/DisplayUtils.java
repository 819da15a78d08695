package display;

import android.content.Context;
import android.util.DisplayMetrics;

/** Sizes of the display a context shows on. */
public final class DisplayUtils {
    private DisplayUtils() {
    }

    /** The display's size across: the shorter of its width and height, in pixels. */
    public static int getDisplaySize(Context context) {
        DisplayMetrics metrics = context.getResources().getDisplayMetrics();
        return Math.min(metrics.widthPixels, metrics.heightPixels);
    }
}
