/*
 * Logs a value at debug level under a fixed tag and skips Map arguments; null is not a Map, so it
 * is logged as the text "null".
 */
package app.jsbridge;

import android.util.Log;

import java.util.Map;

/**
 * JSB 内部日志工具。
 */
public final class JsbLogger {

    private static final String TAG = "BDXBridge";

    /**
     * 记录非 Map 类型的入参值。
     */
    public static void logNonMapValue(Object msg) {
        if (!(msg instanceof Map)) {
            Log.d(TAG, String.valueOf(msg));
        }
    }
}
