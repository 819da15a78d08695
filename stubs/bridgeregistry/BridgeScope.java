// Stand-in for the JS bridge SDK's module scope (an outside hybrid SDK): the kinds of page a module serves.
package bridgeregistry;

import bridge.BridgeType;

public enum BridgeScope {
    ALL(null), WEB(BridgeType.WEB), LYNX(BridgeType.LYNX);

    private final BridgeType type;

    BridgeScope(BridgeType type) {
        this.type = type;
    }

    /** The kind of page, or null for all kinds. */
    public BridgeType getType() {
        return type;
    }
}
