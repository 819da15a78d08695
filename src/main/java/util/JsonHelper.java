package util;

import java.util.Iterator;

import org.json.JSONException;
import org.json.JSONObject;

/** JSONObject writes for monitoring reports that never throw (a failed put leaves the object as it was). */
public final class JsonHelper {

    private JsonHelper() {
    }

    /** Puts the value under the key; nothing happens for a null object or key. */
    public static void put(JSONObject json, String key, Object value) {
        if (json == null || key == null) {
            return;
        }
        try {
            json.put(key, value);
        } catch (JSONException ignored) {
            // a non-finite number: the key is left out
        }
    }

    /** Puts a string value; a null value is left out. */
    public static void safePut(JSONObject json, String key, String value) {
        if (value != null) {
            put(json, key, value);
        }
    }

    public static void putBoolean(JSONObject json, String key, boolean value) {
        put(json, key, value);
    }

    /** Copies every entry of the source into the target, replacing entries with the same key. */
    public static void merge(JSONObject target, JSONObject source) {
        if (target == null || source == null) {
            return;
        }
        Iterator<String> keys = source.keys();
        while (keys.hasNext()) {
            String key = keys.next();
            put(target, key, source.opt(key));
        }
    }
}
