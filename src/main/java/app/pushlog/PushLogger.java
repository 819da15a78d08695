/*
 * Static logging front end that drops messages below a global minimum level and forwards the rest
 * to one printer, which writes to Android logcat under the fixed tag "push-sdk". The level starts
 * at INFO, and setVerbose moves it only between DEBUG and INFO. VERBOSE sits below DEBUG, so
 * verbose calls never print. Overloads without a tag pass an empty string as the tag.
 */
package app.pushlog;

import android.util.Log;

public class PushLogger {

    private static LogPrinter printer = new LogcatPrinter();
    /**
     * Android's priorities rank VERBOSE (2) < DEBUG (3) < INFO (4) < WARN (5) < ERROR (6), and any
     * message at or above this value passes.
     */
    private static int logLevel = Log.INFO;

    public static void setVerbose(boolean verbose) {
        logLevel = verbose ? Log.DEBUG : Log.INFO;
    }

    public static void debug(String message) {
        if (isLoggable(Log.DEBUG)) {
            printer.debug("", message);
        }
    }

    public static void debug(String tag, String message) {
        if (isLoggable(Log.DEBUG)) {
            printer.debug(tag, message);
        }
    }

    public static void info(String message) {
        if (isLoggable(Log.INFO)) {
            printer.info("", message);
        }
    }

    public static void info(String tag, String message) {
        if (isLoggable(Log.INFO)) {
            printer.info(tag, message);
        }
    }

    public static void warn(String message) {
        if (isLoggable(Log.WARN)) {
            printer.warn("", message);
        }
    }

    public static void warn(String tag, String message) {
        if (isLoggable(Log.WARN)) {
            printer.warn(tag, message);
        }
    }

    public static void error(String message) {
        if (isLoggable(Log.ERROR)) {
            printer.error("", message);
        }
    }

    public static void error(String tag, String message) {
        if (isLoggable(Log.ERROR)) {
            printer.error(tag, message);
        }
    }

    public static void verbose(String tag, String message) {
        if (isLoggable(Log.VERBOSE)) {
            printer.verbose(tag, message);
        }
    }

    public static boolean isDebugEnabled() {
        return isLoggable(Log.DEBUG);
    }

    private static boolean isLoggable(int level) {
        // With logLevel at INFO (4), DEBUG (3) fails and WARN (5) passes; after setVerbose(true)
        // the threshold is 3, so DEBUG passes too.
        return level >= logLevel;
    }

    public interface LogPrinter {
        void debug(String tag, String message);

        void info(String tag, String message);

        void warn(String tag, String message);

        void error(String tag, String message);

        void verbose(String tag, String message);
    }

    private static class LogcatPrinter implements LogPrinter {

        @Override
        public void verbose(String tag, String message) {
            // The caller's tag is placed before a tab-arrow-tab separator. An empty tag therefore
            // leaves the line starting with the separator.
            Log.v("push-sdk", tag + "\t>>>\t" + message);
        }

        @Override
        public void debug(String tag, String message) {
            Log.d("push-sdk", tag + "\t>>>\t" + message);
        }

        @Override
        public void info(String tag, String message) {
            Log.i("push-sdk", tag + "\t>>>\t" + message);
        }

        @Override
        public void warn(String tag, String message) {
            Log.w("push-sdk", tag + "\t>>>\t" + message);
        }

        @Override
        public void error(String tag, String message) {
            Log.e("push-sdk", tag + "\t>>>\t" + message);
        }
    }
}
