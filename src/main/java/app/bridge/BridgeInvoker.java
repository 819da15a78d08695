/*
 * Contract for invoking a bridge call with its context and a listener for JavaScript events.
 */
package app.bridge;

import bridge.BridgeCall;
import app.bridgecontext.BridgeContext;

public interface BridgeInvoker {
    void invoke(BridgeContext ctx,
                BridgeCall call,
                JsEventListener listener);
}
