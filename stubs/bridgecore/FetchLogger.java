// Stand-in for the XBridge SDK's method registry (an outside hybrid-bridge SDK): the method classes
// registered for a bridge type under a namespace. No page container registers any here, so none.
package bridgecore;

import java.util.Map;

import bridge.BridgeType;

public final class FetchLogger {
    public static final Companion Companion = new Companion();

    private FetchLogger() {
    }

    public static final class Companion {
        private Companion() {
        }

        /** The method classes by name for the type and namespace, or null when none are registered. */
        public Map<String, Class<?>> getMethodClasses(BridgeType type, String namespace) {
            return null;
        }
    }
}
