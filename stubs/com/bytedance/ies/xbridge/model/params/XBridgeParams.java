// Stand-in for the XBridge SDK's empty param model (an outside hybrid-bridge SDK): the model of a
// bridge method that takes no params (a param model: it names no param).
package com.bytedance.ies.xbridge.model.params;

import bridge.BridgeParams;

public class XBridgeParams extends com.bytedance.ies.dalnelio.model.params.BaseParamModel {
    public static final Companion companion = new Companion();

    public static final class Companion {
        private Companion() {
        }

        public XBridgeParams convert(BridgeParams params) {
            return new XBridgeParams();
        }
    }
}
