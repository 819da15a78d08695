// Stand-in for the XBridge SDK's static index of IDL methods (an outside hybrid-bridge SDK): whether a method
// is available for a bridge type, with its param and result names. No IDL index is generated here: none known.
package registry;

import java.util.List;

import bridge.BridgeType;
import kotlin.Triple;

public final class BridgeMethodIndex {
    public static final BridgeMethodIndex INSTANCE = new BridgeMethodIndex();

    private BridgeMethodIndex() {
    }

    /** The index's name for a bridge type. */
    public String convertType(BridgeType type) {
        return type.name();
    }

    /** (available, param names, result names) of the method, or null when the index does not know it. */
    public Triple<Boolean, List<String>, List<String>> lookup(String methodName, String type) {
        return null;
    }
}
