// Stand-in for the XBridge SDK's x.close param model (an outside hybrid-bridge SDK): the container id of the
// view the page asks to close ("containerID") and its close flag ("shouldClose"), as the page sent them.
package params;

import bridge.BridgeParams;

public final class CloseParams {
    private final BridgeParams params;

    public CloseParams(BridgeParams params) {
        this.params = params;
    }

    public String getViewName() {
        return params.getString("containerID");
    }

    public boolean shouldClose() {
        return Boolean.parseBoolean(params.getString("shouldClose"));
    }
}
