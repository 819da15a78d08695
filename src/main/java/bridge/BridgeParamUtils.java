package bridge;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Typed reads of a bridge call's params, each with its default-arguments form (mask bit 2: the default value).
 * A nested object or list comes as its JSON text; a value that is not one reads as absent.
 */
public final class BridgeParamUtils {
    private BridgeParamUtils() {
    }

    /** The named string, or "" when the mask leaves the default and the params do not hold it. */
    public static String getString(BridgeParams params, String name, String defaultValue, int mask, Object marker) {
        String value = params.getString(name);
        if (value != null) {
            return value;
        }
        return (mask & 2) != 0 ? "" : defaultValue;
    }

    /** The named object's params, or the default (null) when the params hold none. */
    public static BridgeParams getBridgeParams(BridgeParams params, String name, BridgeParams defaultValue, int mask, Object marker) {
        String text = params.getString(name);
        if (text == null) {
            return (mask & 2) != 0 ? null : defaultValue;
        }
        try {
            final JSONObject object = new JSONObject(text);
            return key -> object.has(key) ? object.optString(key) : null;
        } catch (JSONException e) {
            return (mask & 2) != 0 ? null : defaultValue;
        }
    }

    /** The named list of protocols, or the default (null) when the params hold none. */
    public static BridgeProtocols getBridgeProtocols(BridgeParams params, String name, BridgeProtocols defaultValue, int mask, Object marker) {
        String text = params.getString(name);
        if (text == null) {
            return (mask & 2) != 0 ? null : defaultValue;
        }
        try {
            JSONArray array = new JSONArray(text);
            List<String> names = new ArrayList<>();
            for (int i = 0; i < array.length(); i++) {
                names.add(array.optString(i));
            }
            return new BridgeProtocols(names);
        } catch (JSONException e) {
            return (mask & 2) != 0 ? null : defaultValue;
        }
    }
}
