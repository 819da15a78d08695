/*
 * Declares callbacks for event outcomes in three forms: detailed fields, a key, event and action
 * triple, or a success flag with JSON.
 */
package app.analytics2;

import org.json.JSONObject;

public interface EventCallback {
    void onDetailedResult(boolean success, String message, String url, String eventName, String key, String event, String type);

    void onResult(String key, String event, String action);

    void onJsonResult(boolean success, JSONObject jsonObject);
}
