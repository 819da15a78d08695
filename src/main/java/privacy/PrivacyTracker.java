package privacy;

import java.util.HashMap;
import java.util.Map;

import tracking2.AppLogEvent;

/**
 * Reports a privacy setting the user changed (SettingsApi.trackPrivacySettings): the setting's scene (for
 * example "safe_mode", "sync_contacts") and, when given, the item picked (1 on, 0 off), as the event
 * "privacy_setting_change" (the event's name is an assumption: no file of the first commit names it).
 */
public final class PrivacyTracker {
    public static final PrivacyTracker INSTANCE = new PrivacyTracker();

    private PrivacyTracker() {
    }

    public void track(String scene, Integer item) {
        Map<String, Object> params = new HashMap<>();
        params.put("scene", scene);
        if (item != null) {
            params.put("item", item);
        }
        new AppLogEvent("privacy_setting_change", params).reportEvent();
    }
}
