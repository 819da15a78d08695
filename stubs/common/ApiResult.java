// Stand-in for the XBridge SDK's plain method result model (an outside hybrid-bridge SDK): the values a method answers with,
// turned into the map the page gets as data.
package common;

import java.util.LinkedHashMap;
import java.util.Map;

public final class ApiResult extends results.BridgeResultModel {
    public static final Companion Companion = new Companion();

    private final Map<String, Object> values = new LinkedHashMap<>();

    public static final class Companion {
        private Companion() {
        }

        public Map<String, Object> toMap(ApiResult result) {
            return new LinkedHashMap<>(result.values);
        }
    }
}
