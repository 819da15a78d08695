// Stand-in for the Forest resource loader's settings provider (an outside SDK fed by remote settings): with no settings
// service, the config is the one the app ships (assets/forest_settings.json: monitor key and host allow list), read on
// first use; none shipped: no monitor key and an empty allow list.
package af;

import android.app.ActivityThread;
import android.app.Application;

import org.json.JSONArray;
import org.json.JSONObject;

import java.io.InputStream;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.List;

public final class ForestConfigProvider {
    public static final ForestConfigProvider instance = new ForestConfigProvider();

    private volatile ForestConfig config;

    private ForestConfigProvider() {
    }

    public ForestConfig get() {
        if (config == null) {
            config = load(ActivityThread.currentApplication());
        }
        return config;
    }

    private static ForestConfig load(Application app) {
        List<String> allowList = new ArrayList<>();
        String monitorKey = "";
        try (InputStream in = app.getAssets().open("forest_settings.json")) {
            JSONObject settings = new JSONObject(new String(in.readAllBytes(), StandardCharsets.UTF_8));
            monitorKey = settings.optString("monitor_key");
            JSONArray hosts = settings.optJSONArray("allow_list");
            for (int i = 0; hosts != null && i < hosts.length(); i++) {
                allowList.add(hosts.getString(i));
            }
        } catch (Exception ignored) {
        }
        return new ForestConfig(monitorKey, allowList);
    }

    public static final class ForestConfig {
        private final String monitorKey;
        private final List<String> allowList;

        public ForestConfig(String monitorKey, List<String> allowList) {
            this.monitorKey = monitorKey;
            this.allowList = allowList;
        }

        public String getMonitorKey() {
            return monitorKey;
        }

        public List<String> getAllowList() {
            return allowList;
        }
    }
}
