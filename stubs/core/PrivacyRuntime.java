// Stand-in for the privacy-settings component's (tpsc, an outside SDK) runtime: its settings store
// keeps the user's privacy setting values (by key) on SharedPreferences once init has run; a value
// set for a key is kept there too. It also knows whether a privacy page is open, and logs the component's events.
package core;

import android.content.Context;
import android.content.SharedPreferences;

import com.ss.android.ugc.tiktok.tpsc.model.PrivacyUserSettingsV2;

import java.util.HashMap;
import java.util.Map;

public final class PrivacyRuntime {
    public static final PrivacyRuntime INSTANCE = new PrivacyRuntime();

    private final SettingsStore settingsStore = new SettingsStore();

    private PrivacyRuntime() {
    }

    public void init(Context context) {
        settingsStore.prefs = context.getApplicationContext().getSharedPreferences("tpsc_privacy_settings", Context.MODE_PRIVATE);
    }

    public SettingsStore getSettingsStore() {
        return settingsStore;
    }

    public static final class SettingsStore {
        private SharedPreferences prefs;

        /** The stored setting values; null before init or while none is stored. */
        public PrivacyUserSettingsV2 getUserSettings() {
            if (prefs == null) {
                return null;
            }
            Map<String, Integer> values = new HashMap<>();
            for (Map.Entry<String, ?> entry : prefs.getAll().entrySet()) {
                if (entry.getValue() instanceof Integer) {
                    values.put(entry.getKey(), (Integer) entry.getValue());
                }
            }
            return values.isEmpty() ? null : new PrivacyUserSettingsV2(values);
        }

        private boolean active;

        /** Whether a privacy settings page is open (set when the main page opens). */
        public void setActive(boolean active) {
            this.active = active;
        }

        public boolean isActive() {
            return active;
        }

        /** The component's event log: to the Android log. */
        public void logEvent(String event) {
            android.util.Log.i("PrivacySettings", event);
        }

        /** Keeps the value of one setting (nothing before init). */
        public void putSettingValue(String key, int value) {
            if (prefs != null) {
                prefs.edit().putInt(key, value).apply();
            }
        }
    }
}
