/*
 * A logging sink that Logger2 forwards to. It offers a settable level, a priority check, and a
 * plain and a throwable method for each severity from debug to fatal; verbose has only the plain
 * form.
 */
package app.log;

public interface LogBackend {
    void setLevel(int level);
    boolean isLoggable(int level);
    void verbose(String tag, String message);
    void debug(String tag, String message);
    void debugWithThrowable(String tag, String message, Throwable tr);
    void warn(String tag, String message);
    void warnWithThrowable(String tag, String message, Throwable tr);
    void error(String tag, String message);
    void errorWithThrowable(String tag, String message, Throwable tr);
    void fatal(String tag, String message);
    void fatalWithThrowable(String tag, String message, Throwable tr);
}
