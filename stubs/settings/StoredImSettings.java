// Stand-in for the IM SDK's settings (the messaging server's settings that an init message carries):
// the last init message is kept in the app's SharedPreferences and loaded back; logout clears it.
package settings;

import android.content.Context;
import android.content.SharedPreferences;

import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

public class StoredImSettings implements ImSettings {
    private final SharedPreferences prefs;
    private JsonObject values = new JsonObject();

    public StoredImSettings(Context context) {
        this.prefs = context.getSharedPreferences("imsdk_settings", Context.MODE_PRIVATE);
    }

    @Override
    public void update(JsonObject initMessage) {
        prefs.edit().putString("settings", initMessage.toString()).apply();
    }

    @Override
    public void load() {
        String stored = prefs.getString("settings", null);
        values = stored == null ? new JsonObject() : JsonParser.parseString(stored).getAsJsonObject();
    }

    @Override
    public void clear() {
        prefs.edit().remove("settings").apply();
        values = new JsonObject();
    }
}
