/*
 * Four-level log sink; VeSdkInitializer maps VESDK log levels onto these methods.
 */
package app.ellelio;

public interface ElleLioLogger {
    void debug(String str);

    void error(String str);

    void info(String str);

    void warn(String str);
}
