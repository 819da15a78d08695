package config;

import java.lang.reflect.Method;

/**
 * Reads a system property (for example "ro.miui.ui.version.name"); an unknown key, or a platform
 * without the properties class, gives an empty string.
 */
public final class ConfigResolver {
    private static final ConfigResolver INSTANCE = new ConfigResolver();

    private ConfigResolver() {
    }

    public static ConfigResolver getInstance() {
        return INSTANCE;
    }

    public String resolve(String key) {
        if (key == null) {
            return null;
        }
        try {
            Method get = Class.forName("android.os.SystemProperties").getMethod("get", String.class, String.class);
            return (String) get.invoke(null, key, "");
        } catch (Exception | LinkageError e) {
            return "";
        }
    }
}
