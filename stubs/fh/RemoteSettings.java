// Stand-in for the crash SDK's remote settings (fh.RemoteSettings, named as the code names it): a switch is
// read at a "/"-separated path of the given settings; no settings server answers here, so without
// settings every switch is off.
package fh;

import org.json.JSONObject;

public final class RemoteSettings {
    private RemoteSettings() {
    }

    public static boolean isSwitchOn(JSONObject settings, String path) {
        JSONObject node = settings;
        String[] keys = path.replaceFirst("^/", "").split("/");
        for (int i = 0; node != null && i < keys.length - 1; i++) {
            node = node.optJSONObject(keys[i]);
        }
        return node != null && node.optInt(keys[keys.length - 1], 0) == 1;
    }
}
