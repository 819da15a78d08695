// Stand-in for the analytics SDK's JSON matcher (an outside library that no registry serves): whether an
// event's params hold every key of a rule's key set, as the trigger rules (eventrules.TriggerRuleSet) ask.
package hc;

import java.util.Set;

import org.json.JSONObject;

public final class JsonMatchUtils {
    private JsonMatchUtils() {
    }

    public static boolean matches(JSONObject json, Set<String> keys) {
        if (json == null || keys == null) {
            return false;
        }
        for (String key : keys) {
            if (!json.has(key)) {
                return false;
            }
        }
        return true;
    }
}
