// Stand-in for the effect platform SDK's logger interface (an outside effect SDK): where the SDK writes
// its debug, info and error lines and exceptions; the host implements it.
package logging;

public interface Logger {
    void debug(String tag, String message);

    void error(String tag, String message);

    void info(String tag, String message);

    boolean isLoggable();

    void logException(String tag, String message, Throwable exception);
}
