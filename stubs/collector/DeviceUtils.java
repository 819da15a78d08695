// Stand-in for the player monitor SDK's device reader (collector): the screen brightness setting.
package collector;

import android.content.Context;
import android.provider.Settings;

public final class DeviceUtils {
    private DeviceUtils() {
    }

    /** The system brightness setting (0-255), or -1 when it cannot be read. */
    public static int getScreenBrightness(Context context) {
        try {
            return Settings.System.getInt(context.getContentResolver(), Settings.System.SCREEN_BRIGHTNESS);
        } catch (Exception e) {
            return -1;
        }
    }
}
