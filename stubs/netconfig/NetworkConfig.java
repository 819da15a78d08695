// Stand-in for the network library's (TTNet) request-header configuration: no config service is
// here, so no request gets extra headers (null: the request goes on unchanged).
package netconfig;

import java.util.List;
import java.util.Map;

public final class NetworkConfig {
    private NetworkConfig() {
    }

    public static Map<String, String> getExtraHeaders(String url, Map<String, List<String>> headers) {
        return null;
    }
}
