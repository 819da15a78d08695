// Stand-in for the common-utility SDK's Logger (an outside library that no registry serves):
// throwException logs what the SDK would raise in debug builds.
package com.bytedance.common.utility;

import android.util.Log;

public final class Logger {
    private Logger() {
    }

    /** Whether debug messages are logged: as android.util.Log allows for the tag "Logger". */
    public static boolean debug() {
        return Log.isLoggable("Logger", Log.DEBUG);
    }

    public static void v(String tag, String msg) {
        Log.v(tag, msg);
    }

    public static void d(String tag, String msg) {
        Log.d(tag, msg);
    }

    public static void i(String tag, String msg) {
        Log.i(tag, msg);
    }

    public static void w(String tag, String msg) {
        Log.w(tag, msg);
    }

    public static void e(String tag, String msg) {
        Log.e(tag, msg);
    }

    public static void throwException(Throwable throwable) {
        Log.e("Logger", "exception", throwable);
    }
}
