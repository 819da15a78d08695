/*
 * Wraps a JSON array of tracing records, or a single record placed in a one-element array, as an
 * always-valid MonitorEvent of type tracing whose log is built by LogJsonUtils.buildLog.
 */
package monitor.events;

import app.common.LogJsonUtils;
import monitor.base.MonitorEvent;

import org.json.JSONArray;
import org.json.JSONObject;

public class TracingEvent implements MonitorEvent {
    private JSONArray events;
    private boolean sampled = false, uploaded = false;

    public TracingEvent(JSONArray array) {
        this.events = array;
    }

    public TracingEvent(JSONObject event) {
        JSONArray array = new JSONArray();
        array.put(event);
        this.events = array;
    }

    @Override
    public boolean isValid() {
        return true;
    }

    @Override
    public final JSONObject toJsonObject() {
        return LogJsonUtils.buildLog(getLogType(), this.events);
    }

    @Override
    public boolean isBackgroundOnly() {
        // Follows the sampled flag, which starts false.
        return sampled;
    }

    @Override
    public String getLogType() {
        return "tracing";
    }

    public boolean isUploaded() {
        return uploaded;
    }
}
