/*
 * Writes log lines through Android's Log.println, prefixing each tag with tagPrefix and a colon
 * and appending a stack trace for the throwable variants. It holds a minimum level, WARN from the
 * start, which isLoggable compares against. The print methods do not check it themselves, so
 * filtering is left to callers such as Logger2. Both fatal variants are written at ERROR priority.
 */
package app.log;

import android.util.Log;

import java.io.PrintWriter;
import java.io.StringWriter;

public class AndroidLogger implements LogBackend {
    public static final AndroidLogger INSTANCE = new AndroidLogger();

    /**
     * Set to "unknown" in the constructor and never changed in this class, so the tag
     * GlobalActionExecutor comes out as "unknown:GlobalActionExecutor".
     */
    private String tagPrefix;
    private int level;


    public static AndroidLogger getInstance() {
        return INSTANCE;
    }


    /**
     * Private, so INSTANCE, also returned by getInstance, is the only object.
     */
    private AndroidLogger() {
        this.tagPrefix = "unknown";
        this.level = Log.WARN;
    }


    @Override
    public void setLevel(int level) {
        this.level = level;
    }

    @Override
    public boolean isLoggable(int priority) {
        // True when priority is at or above level. With the default WARN (5), ERROR (6) passes and
        // DEBUG (3) does not.
        return this.level <= priority;
    }

    @Override
    public void verbose(String tag, String message) {
        print(Log.VERBOSE, tag, message);
    }

    @Override
    public void debug(String tag, String message) {
        print(Log.DEBUG, tag, message);
    }

    @Override
    public void debugWithThrowable(String tag, String message, Throwable tr) {
        printWithThrowable(Log.DEBUG, tag, message, tr);
    }

    @Override
    public void warn(String tag, String message) {
        print(Log.WARN, tag, message);
    }

    @Override
    public void warnWithThrowable(String tag, String message, Throwable tr) {
        printWithThrowable(Log.WARN, tag, message, tr);
    }

    @Override
    public void error(String tag, String message) {
        print(Log.ERROR, tag, message);
    }

    @Override
    public void errorWithThrowable(String tag, String message, Throwable tr) {
        printWithThrowable(Log.ERROR, tag, message, tr);
    }

    @Override
    public void fatal(String tag, String message) {
        print(Log.ERROR, tag, message);
    }

    @Override
    public void fatalWithThrowable(String tag, String message, Throwable tr) {
        printWithThrowable(Log.ERROR, tag, message, tr);
    }

    private void print(int priority, String tag, String message) {
        Log.println(priority, withTagPrefix(tag), message);
    }

    private void printWithThrowable(int priority, String tag, String message, Throwable tr) {
        Log.println(priority, withTagPrefix(tag), appendStackTrace(message,tr));
    }

    private String withTagPrefix(String tag) {
        return (this.tagPrefix != null) ? this.tagPrefix + ":" + tag : tag;
    }

    private static String appendStackTrace(String message, Throwable tr) {
        // A null throwable still adds the newline, so the message is followed by "\n" and nothing
        // else.
        return message + "\n" + stackTraceOf(tr);
    }

    private static String stackTraceOf(Throwable tr) {
        if (tr == null) {
            return "";
        }

        StringWriter stringWriter = new StringWriter();
        PrintWriter printWriter = new PrintWriter(stringWriter);
        // printStackTrace writes the trace, causes included, into the StringWriter's buffer, which
        // toString then returns.
        tr.printStackTrace(printWriter);

        return stringWriter.toString();
    }
}
