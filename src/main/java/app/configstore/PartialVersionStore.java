/*
 * Overlays incoming versions on the saved set and writes the result back as a full set.
 */
package app.configstore;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.Map;

import app.configcenter.ConfigManager;

/** Saves some config versions over the saved ones; the others stay. */
public final class PartialVersionStore {
    private PartialVersionStore() {
    }

    public static void save(JsonObject versions) {
        JsonObject all = ConfigManager.getInstance().getLocalStore().getVersions();
        for (Map.Entry<String, JsonElement> entry : versions.entrySet()) {
            // add replaces an existing key, so saved {a:1, b:2} with incoming {b:3} saves {a:1,
            // b:3}.
            all.add(entry.getKey(), entry.getValue());
        }
        FullVersionStore.save(all);
    }
}
