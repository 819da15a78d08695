package app.forest.loader;

import java.io.File;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

/** The resource loader's small helpers for its HTTP cache: headers to and from JSON, and moving a cache file. */
public final class JsonUtils {
    public static final Companion Companion = new Companion();

    private JsonUtils() {
    }

    public static final class Companion {
        private Companion() {
        }

        /** The headers in a JSON object of strings; empty when the text is no such object. */
        public Map<String, String> fromJson(String json) {
            Map<String, String> headers = new LinkedHashMap<>();
            try {
                JSONObject object = new JSONObject(json);
                Iterator<String> keys = object.keys();
                while (keys.hasNext()) {
                    String key = keys.next();
                    headers.put(key, object.optString(key));
                }
            } catch (JSONException e) {
                ForestLogger.error$default(ForestLogger.INSTANCE, "JsonUtils", "headers are no JSON object: " + json, null, 4, null);
            }
            return headers;
        }

        public String toJson(Map<String, String> headers) {
            return new JSONObject(headers).toString();
        }

        /** Moves the file to the new name, in place of a file already there. */
        public boolean renameFile(File from, File to) {
            if (to.exists() && !to.delete()) {
                return false;
            }
            return from.renameTo(to);
        }
    }
}
