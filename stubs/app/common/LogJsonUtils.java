// Stand-in for the APM SDK's log builder: a log record of the given type holding the events.
package app.common;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public final class LogJsonUtils {
    private LogJsonUtils() {
    }

    public static JSONObject buildLog(String logType, JSONArray events) {
        JSONObject log = new JSONObject();
        try {
            log.put("log_type", logType);
            log.put("data", events);
        } catch (JSONException e) {
            return null;
        }
        return log;
    }
}
