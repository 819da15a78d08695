// Stand-in for the IM SDK's logger: writes to the Android log (under the caller's tag, else "IMSDK").
// A client's logger writes debug lines only once the client enables them (setDebugEnabled).
package com.bytedance.im.core.internal.utils;

import android.util.Log;

import im.core.client.ImClientApi;

public class ImLogger {
    private static final String TAG = "IMSDK";

    private volatile boolean debugEnabled;

    public ImLogger() {
        this.debugEnabled = true;
    }

    /** The logger of one IM client; its debug lines are off until enabled. */
    public ImLogger(ImClientApi client) {
        this.debugEnabled = false;
    }

    public void setDebugEnabled(boolean enabled) {
        this.debugEnabled = enabled;
    }

    public void debug(String tag, String message) {
        if (debugEnabled) {
            Log.d(tag, message);
        }
    }

    public void debug(String message) {
        debug(TAG, message);
    }

    public void info(String tag, String message) {
        Log.i(tag, message);
    }

    public void info(String message) {
        Log.i(TAG, message);
    }

    public void warn(String tag, String message) {
        Log.w(tag, message);
    }

    public void warn(String message) {
        Log.w(TAG, message);
    }

    public void error(String tag, String message) {
        Log.e(tag, message);
    }

    public void error(String message) {
        Log.e(TAG, message);
    }

    public void error(String message, Throwable throwable) {
        Log.e(TAG, message, throwable);
    }

    public void error(String tag, String message, Throwable throwable) {
        Log.e(tag, message, throwable);
    }
}
