// Stand-in for the privacy-settings component's (tpsc, an outside SDK) user settings model: the
// user's privacy setting values by key (for example "dm_safe_mode").
package com.ss.android.ugc.tiktok.tpsc.model;

import java.util.HashMap;
import java.util.Map;

public class PrivacyUserSettingsV2 {
    private final Map<String, Integer> values;

    public PrivacyUserSettingsV2(Map<String, Integer> values) {
        this.values = new HashMap<>(values);
    }

    /** The value of one setting, or null when the user has none. */
    public Integer getSettingValue(String key) {
        return values.get(key);
    }
}
