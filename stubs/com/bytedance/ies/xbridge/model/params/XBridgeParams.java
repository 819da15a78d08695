// Stand-in for the XBridge SDK's empty param model (an outside hybrid-bridge SDK): the model of a
// bridge method that takes no params.
package com.bytedance.ies.xbridge.model.params;

import bridge.BridgeParams;

public class XBridgeParams {
    public static final Companion companion = new Companion();

    public static final class Companion {
        private Companion() {
        }

        public XBridgeParams convert(BridgeParams params) {
            return new XBridgeParams();
        }
    }
}
