// Stand-in for the XBridge SDK's x.chooseMedia param model (an outside hybrid-bridge SDK): the params the page
// sent with the call, as sent, read by name; it names the params the method reads.
package bridgemodel;

import bridge.BridgeParams;

public final class ChooseMediaParams extends com.bytedance.ies.dalnelio.model.params.BaseParamModel {
    public static final Companion Companion = new Companion();

    private final BridgeParams params;

    private ChooseMediaParams(BridgeParams params) {
        this.params = params;
    }

    /** The model with no call's params: what names its params. */
    public ChooseMediaParams() {
        this(null);
    }

    @Override
    public java.util.List<String> provideParamList() {
        return java.util.Arrays.asList("sourceType", "mediaType");
    }

    /** The value the page sent under the name, or null. */
    public String getString(String name) {
        return params.getString(name);
    }

    public static final class Companion {
        private Companion() {
        }

        /** The call's params as the model; null when there are none. */
        public ChooseMediaParams fromParams(BridgeParams params) {
            return params == null ? null : new ChooseMediaParams(params);
        }
    }
}
