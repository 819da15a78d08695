// Stand-in for the hybrid-bridge kit's bridge handler (an outside hybrid SDK): what a registered bridge name runs
// when a page calls it (the params as the page's JSON text), and what it lets go when the page goes.
package hybrid.jsb;

public abstract class BridgeHandlerBase {
    public abstract void handle(String bridgeName, String params, BridgeCallback callback);

    public void release() {
    }
}
