/*
 * Receives events either as category, tag, action and monitor fields, or as an event name with a
 * JSON body.
 */
package app.analytics2;

import org.json.JSONObject;

public interface EventSink {
    void onRecord(String category, String tag, String action, long monitorId, long monitorType, String message);

    void onEventJson(String event, JSONObject jsonObject);

    void onEventV3(String event, JSONObject jsonObject);
}
