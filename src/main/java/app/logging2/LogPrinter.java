/*
 * Contract for a log output sink, with one method per level plus an error variant that carries a
 * throwable.
 */
package app.logging2;

public interface LogPrinter {

    void debug(String msgTag, String msgText);

    void info(String msgTag, String msgText);

    void warn(String msgTag, String msgText);

    void error(String msgTag, String msgText);

    void errorWithThrowable(String msgTag, String msgText, Throwable throwable);
}
