// Stand-in for the network library's per-call metrics: how long the body took to decode, and how
// long each interceptor's own step took (by interceptor name), in ms.
package app.rpc;

import java.util.LinkedHashMap;
import java.util.Map;

public final class RequestMetrics {
    public long decodeDuration;
    public final Map<String, Long> interceptorDurations = new LinkedHashMap<>();
}
