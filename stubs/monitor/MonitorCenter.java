// Stand-in for the APM SDK's monitor center (uploads monitor events to the APM server): no APM server,
// so a submitted event is only logged.
package monitor;

import android.util.Log;

import events.FpsDropEvent;

public final class MonitorCenter {
    private static final MonitorCenter INSTANCE = new MonitorCenter();

    private MonitorCenter() {
    }

    public static MonitorCenter getInstance() {
        return INSTANCE;
    }

    public void submit(FpsDropEvent event) {
        Log.d("MonitorCenter", event.type + " " + event.scene + " " + event.metrics + " " + event.extraParams);
    }
}
