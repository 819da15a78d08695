package app.configstore;

import com.bytedance.ies.abmock.ConfigItem;
import com.bytedance.keva.Keva;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.Map;

import app.abtest2.AbConfigRegistry;
import app.abtest2.AbTestManager;

/**
 * Saves an A/B config's experiment values where AbTestManager reads them (Keva repo "ab_test_values"): each key's
 * entry gives its value under "val", stored as the kind that AbConfigRegistry registers for the key (an unregistered
 * or object key as JSON text). An entry without a value leaves the key as it was.
 */
public final class ConfigStore {
    private ConfigStore() {
    }

    public static void save(JsonObject config) {
        Keva repo = AbTestManager.repo();
        for (Map.Entry<String, JsonElement> entry : config.entrySet()) {
            JsonElement value = entry.getValue().isJsonObject() ? entry.getValue().getAsJsonObject().get("val") : null;
            if (value == null || value.isJsonNull()) {
                continue;
            }
            String key = entry.getKey();
            ConfigItem item = AbConfigRegistry.getConfigItems().get(key);
            switch (item == null ? com.bytedance.ies.abmock.SaveConfigType.ConfigType.OBJECT : item.getType()) {
                case INT -> repo.storeInt(key, value.getAsInt());
                case LONG -> repo.storeLong(key, value.getAsLong());
                case FLOAT, DOUBLE -> repo.storeFloat(key, value.getAsFloat());
                case BOOLEAN -> repo.storeBoolean(key, value.getAsBoolean());
                default -> repo.storeString(key, value.toString());
            }
        }
    }
}
