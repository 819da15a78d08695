/*
 * A static logging front end. Every call first checks the current backend's isLoggable for its
 * severity, and only then builds the tag, formats the message and forwards it, so filtered calls
 * never run String.format. The backend starts as AndroidLogger and can be swapped with setBackend.
 * setLevel and isLoggable go straight to whichever backend is set. Overloads taking a Class use
 * its simple name as the tag, and fatal calls are gated by the ERROR priority.
 */
package app.log;

import android.util.Log;

public class Logger2 {
    /**
     * Shared by every method and never null: the static initializer sets it, and setBackend
     * rejects null.
     */
    private static LogBackend backend;


    static {
        backend  = AndroidLogger.getInstance();
    }


    /**
     * Later calls go to the new backend, which keeps its own level; a level set earlier stays on
     * the old backend, so call setLevel again after swapping.
     */
    public static void setBackend(LogBackend backend) {
        // Null throws IllegalArgumentException and leaves the current backend in place.
        if (backend == null) {
            throw new IllegalArgumentException();
        }
        Logger2.backend = backend;
    }


    public static boolean isLoggable(int priority) {
        return backend.isLoggable(priority);
    }

    public static void setLevel(int level) {
        backend.setLevel(level);
    }

    public static void verbose(Class<?> logger, String message) {
        // The check comes before tagOf, so a dropped message costs only this call.
        if (backend.isLoggable(Log.VERBOSE)) {
            backend.verbose(tagOf(logger), message);
        }
    }

    public static void verbose(Class<?> logger, String format, Object arg0) {
        if (backend.isLoggable(Log.VERBOSE)) {
            backend.verbose(tagOf(logger), format(format, arg0));
        }
    }

    public static void verbose(Class<?> logger, String format, Object arg0, Object arg1) {
        if (backend.isLoggable(Log.VERBOSE)) {
            backend.verbose(tagOf(logger), format(format, arg0, arg1));
        }
    }

    public static void verbose(Class<?> logger, String format, Object arg0, Object arg1, Object arg2) {
        // Unlike its neighbours, this overload goes through isLoggable and the two-argument
        // verbose, so the level is checked twice; the output is the same.
        if (isLoggable(Log.VERBOSE)) {
            verbose(logger, format(format, arg0, arg1, arg2));
        }
    }

    public static void verbose(Class<?> logger, String format, Object arg0, Object arg1, Object arg2, Object arg3) {
        if (backend.isLoggable(Log.VERBOSE)) {
            backend.verbose(tagOf(logger), format(format, arg0, arg1, arg2, arg3));
        }
    }

    /**
     * Even with no args, the text goes through String.format, so a literal percent sign must be
     * written as %%.
     */
    public static void verbose(String tag, String format, Object... args) {
        if (backend.isLoggable(Log.VERBOSE) ) {
            backend.verbose(tag, format(format, args));
        }
    }

    public static void verbose(Class<?> logger, String format, Object... args) {
        if (backend.isLoggable(Log.VERBOSE)) {
            backend.verbose(tagOf(logger), format(format, args));
        }
    }

    /**
     * Passes msg as it is, without formatting.
     */
    public static void debug(String tag, String msg) {
        if (backend.isLoggable(Log.DEBUG)) {
            backend.debug(tag, msg);
        }
    }

    public static void debug(String tag, String format, Object arg0, Object arg1) {
        if (backend.isLoggable(Log.DEBUG)) {
            backend.debug(tag, format(format, arg0, arg1));
        }
    }

    public static void debug(Class<?> logger, String format, Object arg0) {
        if (backend.isLoggable(Log.DEBUG)) {
            backend.debug(tagOf(logger), format(format, arg0));
        }
    }

    public static void debug(Class<?> logger, String format, Object arg0, Object arg1, Object arg2) {
        if (backend.isLoggable(Log.DEBUG)) {
            backend.debug(tagOf(logger), format(format, arg0, arg1, arg2));
        }
    }

    /**
     * The format argument is forwarded as the message without being formatted, so percent signs
     * are kept.
     */
    public static void debugWithThrowable(String tag, String format, Throwable tr) {
        if (backend.isLoggable(Log.DEBUG)) {
            backend.debugWithThrowable(tag, format, tr);
        }
    }

    public static void warn(String tag, String message) {
        if (backend.isLoggable(Log.WARN)) {
            backend.warn(tag, message);
        }
    }

    public static void warn(Class<?> logger, String message) {
        if (backend.isLoggable(Log.WARN)) {
            backend.warn(tagOf(logger), message);
        }
    }

    public static void warn(String tag, String format, Object... args) {
        if (backend.isLoggable(Log.WARN)) {
            backend.warn(tag, format(format, args));
        }
    }

    /**
     * The throwable comes before the format here because the varargs must be the last parameter.
     */
    public static void warnWithThrowable(String tag, Throwable tr, String format, Object... args) {
        if (backend.isLoggable(Log.WARN)) {
            backend.warnWithThrowable(tag, format(format, args), tr);
        }
    }

    public static void warn(Class<?> logger, String format, Object... args) {
        if (backend.isLoggable(Log.WARN)) {
            backend.warn(tagOf(logger), format(format, args));
        }
    }

    public static void warnWithThrowable(Class<?> logger, Throwable tr, String format, Object... args) {
        // Formats first, then delegates to the (Class, String, Throwable) overload, which checks
        // WARN again before writing.
        if (isLoggable(Log.WARN)) {
            warnWithThrowable(logger, format(format, args), tr);
        }
    }

    public static void warnWithThrowable(Class<?> logger, String message, Throwable tr) {
        if (backend.isLoggable(Log.WARN)) {
            backend.warnWithThrowable(tagOf(logger), message, tr);
        }
    }

    public static void error(String tag, String message) {
        if (backend.isLoggable(Log.ERROR)) {
            backend.error(tag, message);
        }
    }

    public static void error(Class<?> logger, String message) {
        if (backend.isLoggable(Log.ERROR)) {
            backend.error(tagOf(logger), message);
        }
    }

    public static void error(String tag, String format, Object... args) {
        if (backend.isLoggable(Log.ERROR)) {
            backend.error(tag, format(format, args));
        }
    }

    public static void errorWithThrowable(String tag, Throwable tr, String format, Object... args) {
        if (backend.isLoggable(Log.ERROR)) {
            backend.errorWithThrowable(tag, format(format, args), tr);
        }
    }

    public static void error(Class<?> logger, String format, Object... args) {
        if (backend.isLoggable(Log.ERROR)) {
            backend.error(tagOf(logger), format(format, args));
        }
    }

    public static void errorWithThrowable(Class<?> logger, Throwable tr, String format, Object... args) {
        if (backend.isLoggable(Log.ERROR)) {
            backend.errorWithThrowable(tagOf(logger), format(format, args), tr);
        }
    }

    /**
     * No formatting is applied, so the message is written exactly as given.
     */
    public static void errorWithThrowable(String tag, String message, Throwable tr) {
        if (backend.isLoggable(Log.ERROR)) {
            backend.errorWithThrowable(tag, message, tr);
        }
    }

    public static void errorWithThrowable(Class<?> logger, String message, Throwable tr) {
        if (backend.isLoggable(Log.ERROR)) {
            backend.errorWithThrowable(tagOf(logger), message ,tr);
        }
    }

    /**
     * Gated by ERROR, the same priority AndroidLogger writes fatal at.
     */
    public static void fatal(String tag, String format, Object... args) {
        if (backend.isLoggable(Log.ERROR)) {
            backend.fatal(tag, format(format, args));
        }
    }

    public static void fatalWithThrowable(Class<?> logger, String message, Throwable tr) {
        if (backend.isLoggable(Log.ERROR)) {
            backend.fatalWithThrowable(tagOf(logger), message ,tr);
        }
    }

    private static String format(String format, Object... args) {
        // A null Locale makes String.format apply no localization, so "%.1f" with 2.5 gives "2.5"
        // whatever the device locale.
        return String.format(null, format, args);
    }

    private static String tagOf(Class<?> logger) {
        // The class's simple name, so Logger2.class gives the tag "Logger2".
        return logger.getSimpleName();
    }
}
