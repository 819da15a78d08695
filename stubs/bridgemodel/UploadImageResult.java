// Stand-in for the XBridge SDK's x.uploadImage result model (an outside hybrid-bridge SDK): the values a
// method answers with, turned into the map the page gets as data.
package bridgemodel;

import java.util.LinkedHashMap;
import java.util.Map;

public final class UploadImageResult extends results.BridgeResultModel {
    public static final Companion Companion = new Companion();

    private final Map<String, Object> values = new LinkedHashMap<>();

    @Override
    public java.util.List<String> provideResultList() {
        return java.util.Arrays.asList("httpCode", "response");
    }

    /** Sets the value the page gets under the name. */
    public void put(String name, Object value) {
        values.put(name, value);
    }

    public static final class Companion {
        private Companion() {
        }

        public Map<String, Object> toMap(UploadImageResult result) {
            return new LinkedHashMap<>(result.values);
        }
    }
}
