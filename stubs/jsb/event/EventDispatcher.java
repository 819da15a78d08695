// Stand-in for the JS bridge SDK's event dispatcher: hands each event the page's bridge sends to the one
// listener set on it.
package jsb.event;

import app.bridge.BridgeWorker;
import app.bridgecontext.BridgeContext;

public class EventDispatcher implements BridgeContext {
    private BridgeWorker listener;
    private String containerId = "";

    public void setEventListener(BridgeWorker listener) {
        this.listener = listener;
    }

    public void setContainerId(String containerId) {
        this.containerId = containerId;
    }

    @Override
    public String getContainerId() {
        return containerId;
    }

    /** Sends the event to the listener, when one is set. */
    public void dispatch(String name, Object data) {
        if (listener != null) {
            listener.dispatch(name, data);
        }
    }
}
