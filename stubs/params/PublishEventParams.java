// Stand-in for the XBridge SDK's x.publishEvent param model (an outside hybrid-bridge SDK): the name of the
// event the page publishes ("eventName") and its params, as the page sent them; a call without a name does not parse.
package params;

import bridge.BridgeParams;

public final class PublishEventParams extends com.bytedance.ies.dalnelio.model.params.BaseParamModel {
    public static final Companion Companion = new Companion();

    private final String eventName;
    private final BridgeParams params;

    private PublishEventParams(String eventName, BridgeParams params) {
        this.eventName = eventName;
        this.params = params;
    }

    /** The model with no call's params: what names its params. */
    public PublishEventParams() {
        this(null, null);
    }

    @Override
    public java.util.List<String> provideParamList() {
        return java.util.Arrays.asList("eventName", "params");
    }

    public String getEventName() {
        return eventName;
    }

    public BridgeParams getParams() {
        return params;
    }

    public static final class Companion {
        private Companion() {
        }

        /** The params of the call, or null when it names no event. */
        public PublishEventParams fromParams(BridgeParams params) {
            String name = params.getString("eventName");
            return name == null || name.isEmpty() ? null : new PublishEventParams(name, params);
        }
    }
}
