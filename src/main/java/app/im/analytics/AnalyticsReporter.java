package app.im.analytics;

import app.events2.EventDispatcher;
import app.im.event.EventBuilder;

/** Sends an inbox event under its name with the parameters its builder holds, through the app's event logger. */
public final class AnalyticsReporter {
    public static final AnalyticsReporter INSTANCE = new AnalyticsReporter();

    private AnalyticsReporter() {
    }

    public void track(EventBuilder builder, String eventName) {
        EventDispatcher.INSTANCE.getEventLogger().logMap(eventName, builder.getParams());
    }
}
