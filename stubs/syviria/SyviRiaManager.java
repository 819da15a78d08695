// Stand-in for the ticket-guard SDK's manager as the app's event reporter reaches it: the logs of how its
// TEE and REE private keys were created, and the events it sends on.
package syviria;

import org.json.JSONObject;

public interface SyviRiaManager {
    String getTeeKeyCreateLog();

    String getReeKeyCreateLog();

    void onEvent(String event, JSONObject params);
}
