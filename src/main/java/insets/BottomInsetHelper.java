package insets;

import android.content.res.Resources;

/** The screen's bottom system inset (the navigation bar's height). */
public final class BottomInsetHelper {
    private BottomInsetHelper() {
    }

    /** The navigation bar's height in pixels, or fallback when the system names none. */
    public static int getBottomInset(int fallback) {
        Resources res = Resources.getSystem();
        int id = res.getIdentifier("navigation_bar_height", "dimen", "android");
        int height = id != 0 ? res.getDimensionPixelSize(id) : 0;
        return height > 0 ? height : fallback;
    }
}
