/*
 * Callback given an event type string and an org.json payload.
 */
package compress;

import org.json.JSONObject;

public interface CompressEventListener {
    void onEvent(String type, JSONObject event);
}
