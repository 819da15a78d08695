// Stand-in for the monitoring SDK's event entry (y71): an event with its parameters, to the log.
package y71;

import android.util.Log;

import org.json.JSONObject;

public final class LaunchConfig {
    private LaunchConfig() {
    }

    public static void onEvent(String event, JSONObject params) {
        Log.i("Monitor", event + " " + params);
    }
}
