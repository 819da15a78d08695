/*
 * Loads the key/value pairs of the slardar.properties asset into a map the first time anything is
 * requested, and then serves that cached map. getReleaseBuild reads release_build from it and
 * rejects values that are too short.
 */
package crash.config;

import android.content.Context;

import java.io.InputStream;
import java.util.HashMap;
import java.util.Map;
import java.util.Properties;

public class SlardarConfig {
    private static volatile SlardarConfig instance;
    private final Map<String, Object> values = new HashMap<>();

    private static SlardarConfig getInstance() {
        if (instance == null) {
            instance = new SlardarConfig();
        }
        return instance;
    }

    SlardarConfig() {
        Context context = im.util.AppContextHolder.getContext();
        // Without an app context the map stays empty, and that empty instance remains cached.
        if (context == null) {
            return;
        }

        Properties properties = new Properties();
        // Any read or parse failure is swallowed, so the map keeps whatever entries were copied
        // before the failure.
        try (InputStream in = context.getAssets().open("slardar.properties")) {
            properties.load(in);
            for (Map.Entry<Object, Object> entry : properties.entrySet()) {
                values.put(String.valueOf(entry.getKey()), entry.getValue());
            }
        } catch (Exception ignore) {
        }
    }

    public static Map<String, Object> getValues() {
        return getInstance().values;
    }

    public static String getReleaseBuild() {
        Object obj = getValues().get("release_build");
        if (obj != null) {
            String str = String.valueOf(obj);
            // Missing values, or values shorter than 16 characters, return "invalid"; a
            // 16-character value is returned unchanged.
            if (str.length() >= 16) {
                return str;
            }
        }
        return "invalid";
    }
}
