// Stand-in for the remote-settings client of the A/B SDK (com.bytedance.ies.abmock): values are read
// from the local settings cache (Keva repo "abmock_settings", objects as JSON); with no settings
// server, a key that was never cached answers the caller's default.
package com.bytedance.ies.abmock;

import com.bytedance.keva.Keva;
import com.google.gson.Gson;

/**
 * Every read goes to the Keva repo afresh. Doubles are parsed from stored text, and objects are
 * decoded from stored JSON by Gson. Most long-named getters forward to the lettered ones.
 */
public class SettingsManager {
    private static final SettingsManager INSTANCE = new SettingsManager();
    private static final Gson GSON = new Gson();

    public static SettingsManager d() {
        return INSTANCE;
    }

    public static SettingsManager getInstance() {
        return INSTANCE;
    }

    private Keva repo() {
        return Keva.getRepo("abmock_settings");
    }

    public boolean a(String key, boolean def) { return repo().getBoolean(key, def); }
    public double b(String key, double def) { return Double.parseDouble(repo().getString(key, String.valueOf(def))); }
    public int e(String key, int def) { return repo().getInt(key, def); }
    public long f(String key, long def) { return repo().getLong(key, def); }
    public String h(String key, String def) { return repo().getString(key, def); }

    public <T> T j(String key, Class<T> type, T def) {
        String json = repo().getString(key, null);
        return json == null ? def : GSON.fromJson(json, type);
    }

    public boolean getBoolean(String key, boolean def) { return a(key, def); }
    public boolean getBooleanValue(String key, boolean def) { return a(key, def); }
    public float getFloatValue(String key, float def) { return repo().getFloat(key, def); }
    public int getIntValue(String key, int def) { return e(key, def); }
    public long getLong(String key, long def) { return f(key, def); }
    public long getLongValue(String key, long def) { return f(key, def); }
    public String getStringValue(String key, String def) { return h(key, def); }
    public <T> T getValue(String key, Class<T> type, T def) { return j(key, type, def); }
    public <T> T getObjectValue(String key, Class<T> type, T def) { return j(key, type, def); }
    public <T> T getValueSafely(String key, Class<T> type, T def) { return j(key, type, def); }
}
