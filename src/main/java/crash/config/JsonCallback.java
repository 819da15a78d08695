/*
 * Callback that receives one JSONObject result through onJsonResult.
 */
package crash.config;

import org.json.JSONObject;

public interface JsonCallback {
    void onJsonResult(JSONObject json);
}
