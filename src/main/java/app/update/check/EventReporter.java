/*
 * Callback contract for reporting a named event with a JSON payload.
 */
package app.update.check;

import org.json.JSONObject;

public interface EventReporter {
    void reportEvent(String event, JSONObject data);
}
