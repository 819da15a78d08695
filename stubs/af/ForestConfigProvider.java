// Stand-in for the Forest resource loader's settings provider (an outside SDK fed by remote settings): with no settings
// service, the config has no monitor key and an empty host allow list.
package af;

import java.util.Collections;
import java.util.List;

public final class ForestConfigProvider {
    public static final ForestConfigProvider instance = new ForestConfigProvider();

    private volatile ForestConfig config = new ForestConfig("", Collections.emptyList());

    private ForestConfigProvider() {
    }

    public ForestConfig get() {
        return config;
    }

    public static final class ForestConfig {
        private final String monitorKey;
        private final List<String> allowList;

        public ForestConfig(String monitorKey, List<String> allowList) {
            this.monitorKey = monitorKey;
            this.allowList = allowList;
        }

        public String getMonitorKey() {
            return monitorKey;
        }

        public List<String> getAllowList() {
            return allowList;
        }
    }
}
