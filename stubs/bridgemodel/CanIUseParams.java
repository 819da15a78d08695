// Stand-in for the XBridge SDK's x.canIUse params model (an outside hybrid-bridge SDK): the name of the
// method the page asks about; a call without one does not parse.
package bridgemodel;

import bridge.BridgeParams;

public final class CanIUseParams {
    public static final Companion Companion = new Companion();

    private String methodName;

    public String getMethodName() {
        return methodName;
    }

    public static final class Companion {
        private Companion() {
        }

        /** The params of the call, or null when it names no method. */
        public CanIUseParams parse(BridgeParams params) {
            String name = params.getString("method");
            if (name == null || name.isEmpty()) {
                return null;
            }
            CanIUseParams parsed = new CanIUseParams();
            parsed.methodName = name;
            return parsed;
        }
    }
}
