// Stand-in for the XBridge SDK's API-params result model (an outside hybrid-bridge SDK): the host's common
// API params, turned into the map the page gets as data.
package networkmodel;

import java.util.Arrays;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

public final class NetworkParamsResult extends results.BridgeResultModel {
    public static final Companion Companion = new Companion();

    @Override
    public List<String> provideResultList() {
        return Arrays.asList("apiParams");
    }

    private Map<String, Object> apiParams;

    public Map<String, Object> getApiParams() {
        return apiParams;
    }

    public void setApiParams(Map<String, Object> apiParams) {
        this.apiParams = apiParams;
    }

    public static final class Companion {
        private Companion() {
        }

        public Map<String, Object> toMap(NetworkParamsResult result) {
            Map<String, Object> map = new LinkedHashMap<>();
            map.put("apiParams", result.apiParams);
            return map;
        }
    }
}
