/*
 * Single-method callback that is handed one JSONObject per call.
 */
package app.analytics2;

import org.json.JSONObject;

public interface JsonCallback {
    void onJson(JSONObject jsonObject);
}
