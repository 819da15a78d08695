// Stand-in for the IM SDK's default network settings: the per-request settings (netconfig.RequestSettings)
// a request gets when it names no timeout of its own.
package imhooks;

import netconfig.RequestSettings;

public final class NetworkConfigProvider {
    public static final NetworkConfigProvider INSTANCE = new NetworkConfigProvider();
    private static final long DEFAULT_TIMEOUT_MS = 15_000L;

    private NetworkConfigProvider() {
    }

    public RequestSettings defaultConfig() {
        RequestSettings config = new RequestSettings();
        config.timeout = DEFAULT_TIMEOUT_MS;
        return config;
    }
}
