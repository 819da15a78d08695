/*
 * Reads a JSON string stored under dynamic_card_mob_map in a message's local extension map and
 * parses it into a Map. It returns null when the entry is missing or empty, or when parsing
 * throws.
 */
package im.analytics;

import com.bytedance.im.core.model.Message2;

import app.btm.GsonHelper;

import java.util.Map;

public final class SyriBexMobParser {

    public static final SyriBexMobParser instance = new SyriBexMobParser();

    private SyriBexMobParser() {
    }

    public final Map<String, String> parseSyriBexMobMap(Message2 message) {
        String str = (String) message.getLocalExt().get("dynamic_card_mob_map");
        if (str == null || str.length() == 0) {
            return null;
        }
        // Any parse failure yields null
        try {
            return (Map) GsonHelper.INSTANCE.fromJson(str, Map.class);
        } catch (Throwable th) {
            return null;
        }
    }
}
