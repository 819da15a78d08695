package app.configcenter;

import java.util.Map;

import app.plugin.bridge.ModuleBridge;

/** What the config SDK asks of its host: whether it runs, the session, values and channel it is given, and the events it logs. */
public interface SdkConfig {
    boolean isEnabled();

    String getSessionId();

    void putValue(String key, String value);

    void setChannel(String channel);

    void logEvent(String eventName, Map<String, String> values);

    /** A debug config, whose module bridge SdkManager starts; none by default. */
    default boolean isDebug() {
        return false;
    }

    default ModuleBridge getModuleBridge() {
        return null;
    }
}
