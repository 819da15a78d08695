// Stand-in for the effect platform SDK's host monitor service (an outside effect SDK): where the SDK
// reports the rate of a service's status, with its extra values as JSON; the host implements it.
package hostservice;

import org.json.JSONObject;

public interface StatusMonitor {
    void monitorStatusRate(String serviceName, int status, JSONObject extra);
}
