package im.report;

import com.ss.android.common.lib.AppLogNewUtils;

import im.core.client.ImClientApi;

import org.json.JSONException;
import org.json.JSONObject;

import java.util.Map;

/**
 * One IM client event for the analytics log: create(client).event(name).param(key, value)...report().
 * Each value is sent as it is (numbers and booleans as such, anything else as its text, null as
 * JSON null); a later value under the same key replaces the earlier one.
 */
public final class EventReporter {
    private String event;
    private final JSONObject params = new JSONObject();

    private EventReporter() {
    }

    public static EventReporter create(ImClientApi client) {
        return new EventReporter();
    }

    public EventReporter event(String event) {
        this.event = event;
        return this;
    }

    public EventReporter param(String key, Object value) {
        try {
            if (value == null) {
                params.put(key, JSONObject.NULL);
            } else if (value instanceof Number || value instanceof Boolean) {
                params.put(key, value);
            } else {
                params.put(key, String.valueOf(value));
            }
        } catch (JSONException e) {
            // JSONObject refuses a null key and a non-finite number: such a param is left out.
        }
        return this;
    }

    public EventReporter params(Map<String, ?> values) {
        for (Map.Entry<String, ?> entry : values.entrySet()) {
            param(entry.getKey(), entry.getValue());
        }
        return this;
    }

    public void report() {
        AppLogNewUtils.onEventV3(event, params);
    }
}
