// Stand-in for the APM SDK's event reporter: the events go to the log instead of the monitoring server.
package task;

import android.util.Log;

import org.json.JSONObject;

public final class TaskReporter {
    private static final String TAG = "TaskReporter";

    private TaskReporter() {
    }

    public static void logEvent(String category, JSONObject params) {
        Log.d(TAG, category + " " + params);
    }

    public static void logEventWithExtra(String category, JSONObject params, JSONObject metric) {
        Log.d(TAG, category + " " + params + " " + metric);
    }

    public static void logEventWithExtras(String category, JSONObject params, JSONObject metric, JSONObject extra) {
        Log.d(TAG, category + " " + params + " " + metric + " " + extra);
    }

    public static void logStatusEvent(String type, int status, JSONObject value) {
        Log.d(TAG, type + " " + status + " " + value);
    }

    public static void logFloatValue(String category, String type, float value) {
        Log.d(TAG, category + " " + type + " " + value);
    }
}
