/*
 * Reads forward limits from the settings as a map and converts each string value to an Integer. It
 * returns the empty default map when the setting is null or when any value fails to parse.
 */
package app.im.config3;

import com.bytedance.ies.abmock.SettingsManager;
import com.bytedance.ies.abmock.settings.SettingsKey;
import java.util.LinkedHashMap;
import java.util.Map;
import kotlin.collections.MapsKt;

@SettingsKey
public final class ForwardLimitSettings {

    public static final ForwardLimitSettings INSTANCE = new ForwardLimitSettings();

    public static final Map<String, Integer> defaultForwardLimits = MapsKt.emptyMap();

    private ForwardLimitSettings() {
    }

    // The setting stores its limits as strings; they are parsed into integers here.
    public static final Map<String, Integer> getForwardLimits() {
        Map result;
        try {
            // Example: {"a":"3","b":"7"} becomes {a=3, b=7}, in the same order. For
            // {"a":"3","b":"x"}, parsing "x" throws and the whole result falls back to the empty
            // map, not a partial one. Only NumberFormatException is caught here.
            Map map = SettingsManager.getInstance().getObjectValue("dm_forward_limit_config", Map.class, defaultForwardLimits);
            if (map == null) {
                result = defaultForwardLimits;
            } else {
                result = new LinkedHashMap(MapsKt.mapCapacity(map.size()));
                for (Object entry : map.entrySet()) {
                    result.put(((Map.Entry) entry).getKey(), Integer.parseInt((String) ((Map.Entry) entry).getValue()));
                }
            }
        } catch (NumberFormatException unused) {
            result = defaultForwardLimits;
        }
        return result;
    }
}
