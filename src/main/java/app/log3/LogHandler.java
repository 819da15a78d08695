package app.log3;

/** A log handler that LoggerRegistry hands each event log to. */
public interface LogHandler {
    void handle(LogEvent eventLog);
}
