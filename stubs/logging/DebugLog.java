// Stand-in for the push SDK's debug log (outside SDK): android.util.Log; debug when the app is a
// local test build.
package logging;

import android.util.Log;

import im.util.AppContextHolder;

import com.bytedance.snail.common.base.appinst.App;

public class DebugLog {
    private static final String TAG = "PushDebug";

    public static boolean isDebug() {
        return AppContextHolder.getContext() instanceof App && ((App) AppContextHolder.getContext()).isDebug();
    }

    public static void info(String tag, String msg) {
        Log.i(TAG, tag + ": " + msg);
    }

    public static void warn(String msg) {
        Log.w(TAG, msg);
    }
}
