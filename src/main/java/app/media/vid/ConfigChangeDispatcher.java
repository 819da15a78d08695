package app.media.vid;

import com.bytedance.keva.Keva;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.LinkedHashSet;
import java.util.Map;
import java.util.Set;

/** Hands on a changed A/B config: the vid of each entry that has one is kept as the client's vids (VidStore). */
public final class ConfigChangeDispatcher {
    public static final ConfigChangeDispatcher INSTANCE = new ConfigChangeDispatcher();

    private ConfigChangeDispatcher() {
    }

    public void onConfigChanged(JsonObject changed, boolean fromCache) {
        Set<String> vids = new LinkedHashSet<>();
        for (Map.Entry<String, JsonElement> entry : changed.entrySet()) {
            JsonElement vid = entry.getValue().isJsonObject() ? entry.getValue().getAsJsonObject().get("vid") : null;
            if (vid != null && vid.isJsonPrimitive()) {
                vids.add(vid.getAsString());
            }
        }
        Keva.getRepo("ab_vids").storeString("vids", String.join(",", vids));
    }
}
