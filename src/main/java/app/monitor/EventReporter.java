/*
 * Callback contract for reporting one event by category, name and value, plus a JSON object.
 */
package app.monitor;

import org.json.JSONObject;

public interface EventReporter {
    void report(String category, String name, String value, JSONObject product_info);
}
