// Stand-in for the XBridge SDK's x.unsubscribeEvent param model (an outside hybrid-bridge SDK): the name of the
// event the page stops listening to ("eventName"); a call without a name does not parse.
package params;

import bridge.BridgeParams;

public final class BridgeParamsV2 extends com.bytedance.ies.dalnelio.model.params.BaseParamModel {
    public static final Companion Companion = new Companion();

    private final String eventName;

    private BridgeParamsV2(String eventName) {
        this.eventName = eventName;
    }

    /** The model with no call's params: what names its params. */
    public BridgeParamsV2() {
        this(null);
    }

    @Override
    public java.util.List<String> provideParamList() {
        return java.util.Collections.singletonList("eventName");
    }

    public String getEventName() {
        return eventName;
    }

    public static final class Companion {
        private Companion() {
        }

        /** The params of the call, or null when it names no event. */
        public BridgeParamsV2 fromParams(BridgeParams params) {
            String name = params.getString("eventName");
            return name == null || name.isEmpty() ? null : new BridgeParamsV2(name);
        }
    }
}
