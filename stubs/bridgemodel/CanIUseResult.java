// Stand-in for the XBridge SDK's x.canIUse result model (an outside hybrid-bridge SDK): whether the method is
// available and its param and result names, turned into the map the page gets as data.
package bridgemodel;

import java.util.Arrays;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

public final class CanIUseResult extends results.BridgeResultModel {
    public static final Companion Companion = new Companion();

    @Override
    public List<String> provideResultList() {
        return Arrays.asList("isAvailable", "params", "results");
    }

    private Boolean available;
    private List<String> paramNames;
    private List<String> resultNames;

    public Boolean getAvailable() {
        return available;
    }

    public void setAvailable(Boolean available) {
        this.available = available;
    }

    public List<String> getParamNames() {
        return paramNames;
    }

    public void setParamNames(List<String> paramNames) {
        this.paramNames = paramNames;
    }

    public List<String> getResultNames() {
        return resultNames;
    }

    public void setResultNames(List<String> resultNames) {
        this.resultNames = resultNames;
    }

    public static final class Companion {
        private Companion() {
        }

        public Map<String, Object> toMap(CanIUseResult result) {
            Map<String, Object> map = new LinkedHashMap<>();
            map.put("isAvailable", result.available);
            map.put("params", result.paramNames);
            map.put("results", result.resultNames);
            return map;
        }
    }
}
