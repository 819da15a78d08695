// Stand-in for the XBridge SDK's x.getDebugInfo result model (an outside hybrid-bridge SDK): the host's
// test-environment switches and channels, turned into the map the page gets as data.
package bridgemodel;

import java.util.Arrays;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

public final class DebugInfoResult extends results.BridgeResultModel {
    public static final Companion Companion = new Companion();

    @Override
    public List<String> provideResultList() {
        return Arrays.asList("boeEnable", "ppeEnable", "boeChannel", "ppeChannel");
    }

    private final Map<String, Object> values = new LinkedHashMap<>();

    public void setBoeEnable(boolean enable) {
        values.put("boeEnable", enable);
    }

    public void setPpeEnable(boolean enable) {
        values.put("ppeEnable", enable);
    }

    public void setBoeChannel(String channel) {
        values.put("boeChannel", channel);
    }

    public void setPpeChannel(String channel) {
        values.put("ppeChannel", channel);
    }

    public static final class Companion {
        private Companion() {
        }

        public Map<String, Object> toMap(DebugInfoResult result) {
            return new LinkedHashMap<>(result.values);
        }
    }
}
