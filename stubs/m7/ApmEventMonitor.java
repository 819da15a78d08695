// Stand-in for the APM SDK's event monitor (a monitoring host that is not rebuilt): a monitored
// event with its category, metric and extra data goes to the log.
package m7;

import android.util.Log;

import org.json.JSONObject;

public final class ApmEventMonitor {
    private ApmEventMonitor() {
    }

    public static void monitorEvent(String event, JSONObject category, JSONObject metric, JSONObject extra) {
        Log.i("ApmEvent", event + " category=" + category + " metric=" + metric + " extra=" + extra);
    }
}
