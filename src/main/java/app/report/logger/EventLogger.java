package app.report.logger;

import app.events2.EventDispatcher;
import app.report.event.EventReportBuilder;

/** Logs activity status events through the app's event logger. */
public final class EventLogger {
    private EventLogger() {
    }

    /** An activity status shown (or found empty) in a chat's title. */
    public static void log(EventReportBuilder builder) {
        EventDispatcher.INSTANCE.getEventLogger().logMap("activity_status_show", builder.getParams());
    }
}
