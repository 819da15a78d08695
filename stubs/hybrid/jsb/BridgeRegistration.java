// Stand-in for the hybrid-bridge kit's registration of one bridge on a page (an outside hybrid SDK): its name,
// who may call it and the handler its calls run.
package hybrid.jsb;

public final class BridgeRegistration {
    private String name;
    private BridgeAccess accessLevel = BridgeAccess.PRIVATE;
    private BridgeHandlerBase handler;

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public BridgeAccess getAccessLevel() {
        return accessLevel;
    }

    public void setAccessLevel(BridgeAccess accessLevel) {
        this.accessLevel = accessLevel;
    }

    public BridgeHandlerBase getHandler() {
        return handler;
    }

    public void setHandler(BridgeHandlerBase handler) {
        this.handler = handler;
    }

    /** Who may call the bridge: any page, trusted pages, the app's own pages, or secure pages only. */
    public enum BridgeAccess {
        PUBLIC, PROTECT, PRIVATE, SECURE
    }
}
