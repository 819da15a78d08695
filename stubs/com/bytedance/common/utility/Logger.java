// Stand-in for the common-utility SDK's Logger (an outside library that no registry serves):
// throwException logs what the SDK would raise in debug builds.
package com.bytedance.common.utility;

import android.util.Log;

public final class Logger {
    private Logger() {
    }

    public static void e(String tag, String msg) {
        Log.e(tag, msg);
    }

    public static void throwException(Throwable throwable) {
        Log.e("Logger", "exception", throwable);
    }
}
