/*
 * Reads the "wrapper_array_data" array from an event's extra JSON. It returns null when extra is
 * null, when the key is absent, or when the value is not an array.
 */
package app.tracing;

import org.json.JSONArray;
import org.json.JSONObject;

public class WrapperUtils {

    public static JSONArray getWrapperArray(JSONObject extra) {
        if (extra == null) {
            return null;
        }
        JSONArray wrapperArray = extra.optJSONArray("wrapper_array_data");
        if (wrapperArray == null) {
            return null;
        }
        return wrapperArray;
    }
}
