// Stand-in for the JS bridge SDK's call helpers (an outside hybrid SDK): whether a call's invoke mode is asynchronous.
package jsbutil;

public final class BridgeUtils {
    private BridgeUtils() {
    }

    public static boolean isAsync(String invokeMode) {
        return !"sync".equals(invokeMode);
    }
}
