package display;

import android.content.Context;

/** Text-size facts of the device. */
public final class UnitUtils {
    private UnitUtils() {
    }

    /** The user has chosen a font scale above the default (the system's larger text sizes). */
    public static boolean isLargeText(Context context) {
        return context.getResources().getConfiguration().fontScale > 1f;
    }
}
