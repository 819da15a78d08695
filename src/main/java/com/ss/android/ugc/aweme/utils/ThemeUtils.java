package com.ss.android.ugc.aweme.utils;

/** The app's theme choices for chat rows. */
public final class ThemeUtils {
    private ThemeUtils() {
    }

    /** Whether bubbles take the theme's accent colour; the app has one theme, so rows keep their own colours. */
    public static boolean useThemeAccent() {
        return false;
    }
}
