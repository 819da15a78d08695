package util;

import android.content.Context;

import androidx.fragment.app.FragmentActivity;

/** The FragmentActivity behind a context (unwrapping context wrappers); null when there is none. */
public final class ActivityFragments {
    private ActivityFragments() {
    }

    public static FragmentActivity getFragmentActivity(Context context) {
        return activityutil.ActivityFragments.findFragmentActivity(context);
    }

    /**
     * The theme to style views for a light (isDark false) or dark backdrop. The app declares one theme,
     * so both are the theme of the context's activity (or the application's).
     */
    public static int resolveTheme(Context context, boolean isDark) {
        return activityutil.ActivityFragments.getThemeResId(context, true);
    }
}
