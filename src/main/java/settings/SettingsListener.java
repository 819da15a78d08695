package settings;

import org.json.JSONObject;

/** Told when the server settings arrive (their JSON) or their fetch fails. */
public interface SettingsListener {
    void onSettingsReceived(JSONObject settings);

    void onSettingsFailed(Throwable throwable);
}
