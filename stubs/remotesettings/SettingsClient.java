// Stand-in for the remote settings SDK's client (remotesettings): one settings space. There is no
// settings server here: the local config is the one last stored on this device (none at first),
// and every fetch fails, which the callbacks hear.
package remotesettings;

import android.content.Context;
import android.content.SharedPreferences;

import org.json.JSONException;
import org.json.JSONObject;

import java.util.concurrent.CopyOnWriteArrayList;

public final class SettingsClient {
    private final String space;
    private final CopyOnWriteArrayList<SettingsCallback> callbacks = new CopyOnWriteArrayList<>();
    private SharedPreferences store;

    private SettingsClient(String space) {
        this.space = space;
    }

    public static SettingsClient create(String space) {
        return new SettingsClient(space);
    }

    public void addCallback(SettingsCallback callback) {
        callbacks.add(callback);
    }

    /** Opens the local copy and tells the callbacks what it holds. */
    public void init(Context context, Object config, SettingsInitListener initListener, SettingsFetchListener fetchListener) {
        this.store = context.getSharedPreferences("remote_settings_" + space, Context.MODE_PRIVATE);
        JSONObject local = getLocalConfig();
        for (SettingsCallback callback : callbacks) {
            callback.onConfigLoaded(local, local == null ? null : local.toString());
        }
    }

    public JSONObject getLocalConfig() {
        String saved = store == null ? null : store.getString("config", null);
        if (saved == null) {
            return null;
        }
        try {
            return new JSONObject(saved);
        } catch (JSONException e) {
            return null;
        }
    }

    public void fetch() {
        String reason = "no settings server";
        for (SettingsCallback callback : callbacks) {
            callback.onFetchFailed(reason);
        }
    }

    public void startFetch() {
        fetch();
    }
}
