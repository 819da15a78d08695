// Stand-in for the player monitor SDK's log (collector): lines go to android.util.Log.
package collector;

import android.util.Log;

public final class LogUtils {
    private LogUtils() {
    }

    public static void log(String tag, String msg) {
        Log.i(tag, String.valueOf(msg));
    }
}
