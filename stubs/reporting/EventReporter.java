// Stand-in for the APM SDK's event reporter: the common params (the APM header of device and app,
// set when the APM starts) that it adds to an event; the APM is not started here, so it adds none.
package reporting;

import events.FpsDropEvent;

public final class EventReporter {
    private EventReporter() {
    }

    public static void addCommonParams(FpsDropEvent event, boolean withProcessInfo) {
    }
}
