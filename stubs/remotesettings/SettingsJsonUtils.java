// Stand-in for the remote settings SDK's JSON helper (remotesettings): a key's value as an object,
// or null when it is missing or not an object.
package remotesettings;

import org.json.JSONObject;

public final class SettingsJsonUtils {
    private SettingsJsonUtils() {
    }

    public static JSONObject getJSONObject(JSONObject json, String key) {
        return json == null ? null : json.optJSONObject(key);
    }
}
