/*
 * Persists typed values in one private SharedPreferences file by wrapping each value as a
 * Gson-encoded type tag plus its string form, then unwrapping the tag on read to rebuild the
 * value. Plain and scoped keys share the file; scoping only joins domain and key with a colon, so
 * both paths go through the private write and read helpers. Writes commit synchronously and return
 * the commit's result, and a null value deletes the entry.
 */
package app.storage4;

import android.content.Context;
import android.content.SharedPreferences;

import app.json.store.JsonStore;

import com.google.gson.Gson;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import java.util.HashSet;
import java.util.Set;

/**
 * The JSON key-value store on the device (preferences "json_store"): each value is kept as a
 * StorageValue (its type and its text), so it reads back as the type it was put with. Scoped keys
 * live under "domain:key"; keys() lists the plain ones.
 */
final class PreferenceJsonStore implements JsonStore {
    /**
     * keys() treats any key containing this character as scoped, so a plain key with a colon in it
     * is left out of that listing, though containsKey and getValue still find it.
     */
    private static final String SCOPE_SEPARATOR = ":";

    private final SharedPreferences preferences;
    private final Gson gson = new Gson();

    PreferenceJsonStore(Context context) {
        preferences = context.getSharedPreferences("json_store", Context.MODE_PRIVATE);
    }

    private static String scoped(String domain, String key) {
        return domain + SCOPE_SEPARATOR + key;
    }

    @Override
    public boolean containsFlag(String domain, String key) {
        return preferences.contains(scoped(domain, key));
    }

    @Override
    public boolean containsKey(String key) {
        return preferences.contains(key);
    }

    @Override
    public Set<String> keys() {
        Set<String> keys = new HashSet<>();
        for (String key : preferences.getAll().keySet()) {
            if (!key.contains(SCOPE_SEPARATOR)) {
                keys.add(key);
            }
        }
        return keys;
    }

    @Override
    public Object getValue(String key) {
        return read(preferences.getString(key, null));
    }

    @Override
    public boolean putValue(String key, Object value) throws JSONException {
        return write(key, value);
    }

    @Override
    public Object getScoped(String domain, String key) {
        return read(preferences.getString(scoped(domain, key), null));
    }

    @Override
    public boolean putScoped(String domain, String key, Object value) throws JSONException {
        return write(scoped(domain, key), value);
    }

    /**
     * Float and Double share the "double" tag, so a Float put as 1.5f reads back as the Double
     * 1.5. A type outside this chain throws before anything is stored.
     */
    private boolean write(String key, Object value) throws JSONException {
        if (value == null) {
            return preferences.edit().remove(key).commit();
        }
        String type;
        if (value instanceof Boolean) {
            type = "boolean";
        } else if (value instanceof Integer) {
            type = "int";
        } else if (value instanceof Long) {
            type = "long";
        } else if (value instanceof Float || value instanceof Double) {
            type = "double";
        } else if (value instanceof JSONObject) {
            type = "object";
        } else if (value instanceof JSONArray) {
            type = "array";
        } else if (value instanceof String) {
            type = "string";
        } else {
            throw new JSONException("Unsupported value type: " + value.getClass().getName());
        }
        // String.valueOf gives a JSONObject or JSONArray its JSON text, which read parses back.
        // For an Integer 5 the stored entry holds type "int" and text "5", and read returns the
        // Integer 5.
        String stored = gson.toJson(new StorageValue(type, String.valueOf(value)));
        return preferences.edit().putString(key, stored).commit();
    }

    private Object read(String stored) {
        if (stored == null) {
            return null;
        }
        StorageValue value = gson.fromJson(stored, StorageValue.class);
        // Text that no longer parses as its tagged type yields null rather than an exception, the
        // same as a missing key.
        try {
            switch (value.getType()) {
                case "boolean":
                    return Boolean.valueOf(value.getValue());
                case "int":
                    return Integer.valueOf(value.getValue());
                case "long":
                    return Long.valueOf(value.getValue());
                case "double":
                    return Double.valueOf(value.getValue());
                case "object":
                    return new JSONObject(value.getValue());
                case "array":
                    return new JSONArray(value.getValue());
                // The "string" tag, and any tag not listed above, returns the stored text
                // unchanged.
                default:
                    return value.getValue();
            }
        } catch (JSONException | NumberFormatException e) {
            return null;
        }
    }
}
