package app.elvotra;

/**
 * Sink for ElvoTra log lines. AndroidElvoTraLogger adds the "ElvoTra-" tag prefix before it forwards
 * to one.
 */
public interface ElvoTraLogger {
    void error(String tag, String message);

    void info(String tag, String message);

    void warn(String tag, String message);
}
