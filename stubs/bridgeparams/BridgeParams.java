// Stand-in for the hybrid-bridge SDK's readable parameter map (an outside SDK): the named values a
// page sent with a bridge call, each read as a typed BridgeParamValue.
package bridgeparams;

public interface BridgeParams {
    boolean hasKey(String key);

    /** The named value; a BridgeParamValue of type Null when the map does not hold the key. */
    BridgeParamValue getParam(String key);

    /** Whether the map holds no value under the key, or a null one. */
    default boolean isNull(String key) {
        return !hasKey(key) || getParam(key).getType() == ParamType.Null;
    }

    /** The named number. */
    default double getDouble(String key) {
        return getParam(key).asDouble();
    }
}
