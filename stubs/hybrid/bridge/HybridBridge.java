// Stand-in for the hybrid container SDK's (web/Lynx) JS bridge: no page runs here, so a payload sent to
// the page is only logged.
package hybrid.bridge;

import android.util.Log;

import hybrid.payload.ResourcePayload;

public class HybridBridge {
    public void sendPayload(ResourcePayload payload) {
        Log.i("HybridBridge", "sendPayload " + payload);
    }
}
