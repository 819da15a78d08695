package monitor;

import java.util.Map;

import container.monitor.ContainerMonitorApi;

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

    /** The hybrid containers' side: custom data a page context reports under its container id. */
    public static final class Holder {
        private static final Holder INSTANCE = new Holder();

        private Holder() {
        }

        public static Holder getInstance() {
            return INSTANCE;
        }

        public void reportEvent(String containerId, Map<String, ?> data) {
            for (Map.Entry<String, ?> entry : data.entrySet()) {
                ContainerMonitorApi.INSTANCE.collectString(containerId, entry.getKey(), String.valueOf(entry.getValue()));
            }
        }
    }
}
