// Stand-in for the effect platform SDK's status monitor (an outside camera-effect SDK): the SDK
// reports each operation's result rate (event type, result code, parameters) to the host's monitor.
package effect;

import org.json.JSONObject;

public interface StatusMonitor {
    void monitorStatusRate(String eventType, int resultCode, JSONObject paramMap);
}
