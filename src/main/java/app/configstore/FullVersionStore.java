package app.configstore;

import com.bytedance.keva.Keva;
import com.google.gson.JsonObject;

/** Saves a full set of config versions (key to version), replacing those saved (Keva repo "ab_versions"). */
public final class FullVersionStore {
    private FullVersionStore() {
    }

    public static void save(JsonObject versions) {
        Keva.getRepo("ab_versions").storeString("versions", versions.toString());
    }
}
