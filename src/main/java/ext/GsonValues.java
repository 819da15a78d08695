/*
 * Turns a Gson tree into plain Java values. convertToMap walks an object's entries, and toValue
 * works out each element's kind, recursing into nested objects and arrays. Example:
 * {"a":[1,null],"b":{"c":true}} becomes a map with a=[1, null] and b={c=true}.
 */
package ext;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonPrimitive;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/** Gson JSON to plain values: an object to a map (in its order), an array to a list, a primitive to its value. */
public final class GsonValues {
    private GsonValues() {
    }

    public static Map<String, Object> convertToMap(JsonObject object) {
        // LinkedHashMap keeps the JsonObject's entry order.
        Map<String, Object> map = new LinkedHashMap<>();
        for (Map.Entry<String, JsonElement> entry : object.entrySet()) {
            map.put(entry.getKey(), toValue(entry.getValue()));
        }
        return map;
    }

    private static Object toValue(JsonElement element) {
        // JSON null becomes a null value, but its key stays in the map.
        if (element == null || element.isJsonNull()) {
            return null;
        }
        if (element.isJsonObject()) {
            return convertToMap(element.getAsJsonObject());
        }
        if (element.isJsonArray()) {
            JsonArray array = element.getAsJsonArray();
            // Presized to the array's length.
            List<Object> list = new ArrayList<>(array.size());
            for (JsonElement item : array) {
                list.add(toValue(item));
            }
            return list;
        }
        JsonPrimitive primitive = element.getAsJsonPrimitive();
        if (primitive.isBoolean()) {
            return primitive.getAsBoolean();
        }
        if (primitive.isNumber()) {
            // The Number is returned as Gson holds it, not converted to int or double.
            return primitive.getAsNumber();
        }
        // The only primitive kind left is a string.
        return primitive.getAsString();
    }
}
