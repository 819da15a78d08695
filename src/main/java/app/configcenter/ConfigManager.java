package app.configcenter;

import com.bytedance.keva.Keva;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

/** The config center: its local store (the saved config versions) and the listeners of config updates. */
public final class ConfigManager {
    private static final ConfigManager INSTANCE = new ConfigManager();
    private final LocalStore localStore = new LocalStore();
    private final List<ConfigUpdate.Listener> listeners = new CopyOnWriteArrayList<>();

    private ConfigManager() {
    }

    public static ConfigManager getInstance() {
        return INSTANCE;
    }

    public LocalStore getLocalStore() {
        return localStore;
    }

    public void addListener(ConfigUpdate.Listener listener) {
        listeners.add(listener);
    }

    /** The saved config versions (key to version), as FullVersionStore saved them. */
    public static final class LocalStore {
        public JsonObject getVersions() {
            return JsonParser.parseString(Keva.getRepo("ab_versions").getString("versions", "{}")).getAsJsonObject();
        }
    }
}
