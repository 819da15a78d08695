package monitor;

import crash.AppLogger;

/**
 * Where modules report the exceptions they survive; the reporter records them with AppLogger.
 */
public final class MonitorHub {
    public static final MonitorHub INSTANCE = new MonitorHub();

    private final Reporter reporter = AppLogger::logException;

    private MonitorHub() {
    }

    public Reporter getReporter() {
        return reporter;
    }

    public interface Reporter {
        void report(Throwable throwable);
    }
}
