package l52;

import android.content.Context;
import android.content.res.Configuration;

/**
 * Display facts of a context.
 */
public final class UnitUtils {
    private UnitUtils() {
    }

    /** Whether the context shows the night (dark) theme. */
    public static boolean isDarkMode(Context context) {
        int night = context.getResources().getConfiguration().uiMode & Configuration.UI_MODE_NIGHT_MASK;
        return night == Configuration.UI_MODE_NIGHT_YES;
    }
}
