package app.log3;

/** A log handler that LoggerRegistry hands each event log to. */
public interface ConfigStore {
    void handle(AuthStatus eventLog);
}
