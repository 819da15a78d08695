/*
 * Collects string key-value pairs in a HashMap and turns them into a JSONObject; when a key is
 * repeated, the last value put wins.
 */
package app.params;

import java.util.HashMap;

import org.json.JSONObject;

public class JsonParamsBuilder {
    private HashMap<String, Object> params;

    public JsonParamsBuilder(){
        params = new HashMap<>();
    }

    public static JsonParamsBuilder create(){
        return new JsonParamsBuilder();
    }

    public JsonParamsBuilder put(String key, String value){
        consume(params.put(key, value));
        return this;
    }

    public JSONObject toJson(){
        // Any exception while building is printed and null is returned, so callers must handle a
        // null result.
        try {
            return new JSONObject(params);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return null;
    }

    private static void consume(Object value){
    }
}
