// Stand-in for the remote settings SDK's listener (remotesettings): told when a settings space's
// config is loaded from the local copy, updated from the server, or when a fetch fails.
package remotesettings;

import org.json.JSONObject;

public interface SettingsCallback {
    default void onConfigLoaded(JSONObject config, String content) {
    }

    void onConfigUpdated(JSONObject config, String content);

    default void onFetchFailed(String reason) {
    }
}
