// Stand-in for the agilelogger ALog SDK (a native file logger, not served by any registry): the log
// calls go to android.util.Log.
package com.ss.android.agilelogger;

import android.util.Log;

public final class ALog {
    /** The configuration that init was given, or null before it. */
    public static volatile ALogConfig sConfig;

    private ALog() {
    }

    public static void init(ALogConfig config) {
        sConfig = config;
    }

    /** The calls go straight to android.util.Log, so nothing waits to be written. */
    public static void flush() {
    }

    /** The stand-in keeps no log files, so there is no file to start anew. */
    public static void forceLogSharding() {
    }

    /** The native simple-write function's address: none here (the log goes to android.util.Log). */
    public static long getALogSimpleWriteFuncAddr() {
        return 0L;
    }

    /** The stand-in needs no setup, so it is always ready. */
    public static boolean isInitSuccess() {
        return true;
    }

    public static void v(String tag, String msg) {
        Log.v(tag, String.valueOf(msg));
    }

    public static void d(String tag, String msg) {
        Log.d(tag, String.valueOf(msg));
    }

    public static void i(String tag, String msg) {
        Log.i(tag, String.valueOf(msg));
    }

    public static void w(String tag, String msg) {
        Log.w(tag, String.valueOf(msg));
    }

    public static void e(String tag, String msg) {
        Log.e(tag, String.valueOf(msg));
    }

    public static void e(String tag, Throwable t) {
        Log.e(tag, "", t);
    }

    public static void e(String tag, String msg, Throwable t) {
        Log.e(tag, String.valueOf(msg), t);
    }
}
