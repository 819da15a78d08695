/*
 * Writes info and error lines under one tag in the form "<tag> msg", and only while debugEnabled
 * is true.
 */
package app.vod;

import android.util.Log;

class VodLogger {

    private static boolean debugEnabled;

    public static final void logInfo(String tag, String msg) {
        if (!debugEnabled) {
            return;
        }
        Log.i("VodSettings", String.format("<%s> %s", tag, msg));
    }

    public static final void logError(String tag, String msg) {
        if (!debugEnabled) {
            return;
        }
        Log.e("VodSettings", String.format("<%s> %s", tag, msg));
    }

}
