// Stand-in for the crash-reporting SDK's JSON helper (an outside crash SDK): puts a value into a crash
// report's JSON, dropping what JSON cannot hold.
package helpers;

import org.json.JSONException;
import org.json.JSONObject;

public final class JsonHelper {
    private JsonHelper() {
    }

    public static void put(JSONObject json, String key, Object value) {
        try {
            json.put(key, value);
        } catch (JSONException e) {
            // A key or value JSON cannot hold is left out.
        }
    }
}
