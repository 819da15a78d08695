/*
 * Converts maps and lists to org.json values recursively. toJsonObject and toJsonArray walk their
 * container and pass each value through toJsonValue. toJsonValue calls back into them for nested
 * maps and lists, so any depth of nesting is converted.
 */
package app.dalnelio.json;

import java.util.List;
import java.util.Map;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Turns a bridge value's map or list into JSON: nested maps and lists become JSONObjects and
 * JSONArrays, null becomes JSONObject.NULL, other values are kept.
 */
public final class JsonConverters {
    private JsonConverters() {
    }

    public static JSONObject toJsonObject(Map<String, ?> map) throws JSONException {
        JSONObject json = new JSONObject();
        // A null map yields an empty object, not an error.
        if (map != null) {
            for (Map.Entry<String, ?> entry : map.entrySet()) {
                json.put(entry.getKey(), toJsonValue(entry.getValue()));
            }
        }
        return json;
    }

    public static JSONArray toJsonArray(List<?> list) throws JSONException {
        JSONArray json = new JSONArray();
        if (list != null) {
            for (Object item : list) {
                json.put(toJsonValue(item));
            }
        }
        return json;
    }

    private static Object toJsonValue(Object value) throws JSONException {
        if (value == null) {
            return JSONObject.NULL;
        }
        if (value instanceof Map) {
            // Unchecked cast: a nested map's keys must be Strings for the put in toJsonObject to
            // work.
            return toJsonObject((Map<String, ?>) value);
        }
        if (value instanceof List) {
            return toJsonArray((List<?>) value);
        }
        // Strings, numbers, booleans and other objects go in as they are.
        return value;
    }
}
