package app.applog;

import android.util.Log;

/** The AppLog SDK's log: messages go to the Android log under the tag given. */
public final class SdkLogger {
    public static final String TAG = "AppLogSdk";

    private SdkLogger() {
    }

    public static void log(String tag, String message) {
        Log.i(tag, message);
    }
}
