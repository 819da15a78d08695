package com.ss.android.vesdk;

import android.util.Log;

/** Stands for the VE SDK's log utility: a = debug, j = warning, d = error; written to android.util.Log. */
public final class VELogUtil {
    private VELogUtil() {
    }

    public static void a(String tag, String message) {
        Log.d(tag, message);
    }

    public static void j(String tag, String message) {
        Log.w(tag, message);
    }

    public static void d(String tag, String message) {
        Log.e(tag, message);
    }
}
