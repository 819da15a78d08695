/*
 * Sends each verbose message straight to the Android log through Log.v.
 */
package app.log4;

import android.util.Log;

public class AndroidLogPrinter implements LogPrinter {
    @Override
    public void verbose(String tag, String message) {
        Log.v(tag, message);
    }
}
