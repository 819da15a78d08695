// Stand-in for the XBridge SDK's method-list result model (an outside hybrid-bridge SDK): each method
// registered for the page's bridge type with its access level, turned into the map the page gets as data.
package bridgemodel;

import java.util.Arrays;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

public final class TypeMapResult extends results.BridgeResultModel {
    public static final Companion Companion = new Companion();

    @Override
    public List<String> provideResultList() {
        return Arrays.asList("methodList");
    }

    private Map<String, MethodInfo> methods;

    public Map<String, MethodInfo> getMethods() {
        return methods;
    }

    public void setMethods(Map<String, MethodInfo> methods) {
        this.methods = methods;
    }

    public static final class MethodInfo {
        private String access;

        public String getAccess() {
            return access;
        }

        public void setAccess(String access) {
            this.access = access;
        }
    }

    public static final class Companion {
        private Companion() {
        }

        public Map<String, Object> toMap(TypeMapResult result) {
            Map<String, Object> methods = new LinkedHashMap<>();
            if (result.methods != null) {
                for (Map.Entry<String, MethodInfo> entry : result.methods.entrySet()) {
                    Map<String, Object> info = new LinkedHashMap<>();
                    info.put("access", entry.getValue().access);
                    methods.put(entry.getKey(), info);
                }
            }
            Map<String, Object> map = new LinkedHashMap<>();
            map.put("methodList", methods);
            return map;
        }
    }
}
