/*
 * Base type for a named bridge method whose call, lifecycle, attach and event hooks all default to
 * doing nothing, so a subclass overrides only the hooks it needs.
 */
package app.bridge;

import bridge.BridgeCall;
import app.bridgecall.BridgeCallResult;
import app.bridgecontext.BridgeContext;

import org.json.JSONException;

public abstract class BaseBridgeMethod {
    public abstract String getName();

    public void onCallSync(BridgeCallResult result,
                           BridgeCall call) throws JSONException {
    }

    public void onCall(
            BridgeCallResult result,
            BridgeCall call,
            BridgeContext bridgeContext) {
    }

    public BridgeResult handle(BridgeCall call,
                               BridgeContext bridgeContext) {
        // The default result reports success with no data and passes getName() into the bid slot
        // of BridgeResult.
        return new BridgeResult(true, null, getName());
    }

    public void onStart(BridgeCall call, BridgeContext bridgeContext) {
    }

    public void onFinish(BridgeCall call, BridgeContext bridgeContext) {
    }

    public void onEvent(String eventName, Object args) {
    }

    public void onEventSent(String eventName, Object args) {

    }

    public void onAttach(BridgeCall call, BridgeContext bridgeContext) {
    }

    public void onDetach(BridgeCall call, BridgeContext bridgeContext) {
    }
}
