// Stand-in for the IM SDK's logger: writes to the Android log.
package com.bytedance.im.core.internal.utils;

import android.util.Log;

public class ImLogger {
    public void debug(String tag, String message) {
        Log.d(tag, message);
    }
}
