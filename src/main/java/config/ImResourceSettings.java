package config;

import java.util.Collections;
import java.util.List;

/** The IM's resource settings. */
public final class ImResourceSettings {
    private ImResourceSettings() {
    }

    /** The Gecko channels of the chat's Lynx cards that the settings name; no settings service names any. */
    public static final class NetworkMonitor {
        private static final NetworkMonitor INSTANCE = new NetworkMonitor();

        public static NetworkMonitor instance() {
            return INSTANCE;
        }

        public List<String> channels() {
            return Collections.emptyList();
        }
    }
}
