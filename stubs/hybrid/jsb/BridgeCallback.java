// Stand-in for the hybrid-bridge kit's call answer (an outside hybrid SDK): a bridge handler completes a page's
// call with a code, a message and its data.
package hybrid.jsb;

import org.json.JSONObject;

public interface BridgeCallback {
    void complete(int code, String msg, JSONObject data);
}
