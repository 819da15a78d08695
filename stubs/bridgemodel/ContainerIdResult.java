// Stand-in for the XBridge SDK's x.getContainerID result model (an outside hybrid-bridge SDK): the calling
// page's container id, turned into the map the page gets as data.
package bridgemodel;

import java.util.Arrays;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

public final class ContainerIdResult extends results.BridgeResultModel {
    public static final Companion Companion = new Companion();

    @Override
    public List<String> provideResultList() {
        return Arrays.asList("containerID");
    }

    private String containerId;

    public String getContainerId() {
        return containerId;
    }

    public void setContainerId(String containerId) {
        this.containerId = containerId;
    }

    public static final class Companion {
        private Companion() {
        }

        public Map<String, Object> toMap(ContainerIdResult result) {
            Map<String, Object> map = new LinkedHashMap<>();
            map.put("containerID", result.containerId);
            return map;
        }
    }
}
