/*
 * Serializes any object to JSON through one of two shared Gson instances, compact or indented,
 * picked per call by the pretty flag.
 */
package app.json;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;

/**
 * Turns objects into JSON text with Gson.
 */
public final class JsonHelper {
    private static final Gson GSON = new Gson();
    private static final Gson PRETTY_GSON = new GsonBuilder().setPrettyPrinting().create();

    private JsonHelper() {
    }

    public static String toJsonString(Object value, boolean pretty) {
        return (pretty ? PRETTY_GSON : GSON).toJson(value);
    }
}
