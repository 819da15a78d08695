/*
 * Handles one bridge call, given its result object and a callback to report through.
 */
package app.bridge;

import bridge.BridgeCall;
import app.bridgecall.BridgeCallResult;
import app.bridgecallback.BridgeCallback;

public interface JsCallHandler {
    void handle(BridgeCallResult result, BridgeCall call, BridgeCallback callback);
}
