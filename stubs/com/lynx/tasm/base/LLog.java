// Stand-in for the Lynx renderer's log (an outside SDK): its info (j), warn (v) and error (i) lines,
// as the app's loggers call them, go to android.util.Log.
package com.lynx.tasm.base;

import android.util.Log;

public final class LLog {
    private LLog() {
    }

    public static void j(String tag, String message) {
        Log.i(tag, message);
    }

    public static void v(String tag, String message) {
        Log.w(tag, message);
    }

    public static void i(String tag, String message) {
        Log.e(tag, message);
    }
}
