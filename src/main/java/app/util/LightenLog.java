/*
 * Writes module-tagged messages to Android's log under one fixed tag, gated by static flags. Each
 * level has short helpers that fill in an empty message or a zero error code before calling that
 * level's Full method, and every Full method builds its text with format.
 */
package app.util;

import android.util.Log;

public class LightenLog {
    private static final String TAG = "[Lighten]";
    /**
     * Both flags start false, so nothing is logged until debugEnabled is set.
     */
    private static boolean verboseEnabled = false;
    private static boolean debugEnabled = false;

    static public void verbose(String module, String function) {
        verboseFull(module, function, "", 0);
    }

    static public void verboseWithExtra(String module, String function, String message) {
        verboseFull(module, function, message, 0);
    }

    static public void verboseWithCode(String module, String function, int errorCode) {
        verboseFull(module, function, "", errorCode);
    }

    /**
     * Emits at verbose level only when debugEnabled is set.
     */
    static public void verboseFull(String module, String method, String message, int errorCode) {
        if (verboseEnabled) {
            if (debugEnabled) {
                Log.v(TAG, format(module, method, message, errorCode));
            }
        } else {
            if (debugEnabled) {
                Log.v(TAG, format(module, method, message, errorCode));
            }
        }
    }

    static public void debug(String module, String function) {
        debugFull(module, function, "", 0);
    }

    static public void debugWithExtra(String module, String function, String message) {
        debugFull(module, function, message, 0);
    }

    static public void debugWithCode(String module, String function, int errorCode) {
        debugFull(module, function, "", errorCode);
    }

    static public void debugFull(String module, String method, String message, int errorCode) {
        if (debugEnabled) {
            Log.d(TAG, format(module, method, message, errorCode));
        }
    }

    static public void error(String module, String function, int errorCode) {
        errorFull(module, function, "", errorCode);
    }

    static public void errorWithExtra(String module, String function, String message) {
        errorFull(module, function, message, 0);
    }

    static public void errorFull(String module, String method, String message, int errorCode) {
        if (debugEnabled) {
            Log.e(TAG, format(module, method, message, errorCode));
        }
    }

    /**
     * Logs the raw text without the module and method prefix.
     */
    static public void errorMessage(String msg) {
        if (debugEnabled) {
            Log.e(TAG, msg);
        }
    }

    /**
     * An error code of 0 means no code and is left out of the text. For example, module Net,
     * function load and message x give [[Net::load]]  x, and code 5 gives [[Net::load::5]]  x.
     */
    static private String format(String module, String function, String message, int errorCode) {
        if (errorCode == 0) {
            return "[[" + module + "::" + function + "]]  " + message;
        } else {
            return "[[" + module + "::" + function + "::" + errorCode + "]]  " + message;
        }
    }
}
