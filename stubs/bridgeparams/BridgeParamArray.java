// Stand-in for the hybrid-bridge SDK's readable array (an outside SDK): values by index.
package bridgeparams;

public interface BridgeParamArray {
    int size();

    BridgeParamValue get(int index);

    /** The map at index, or null when the value there is not a map. */
    default BridgeParams getMap(int index) {
        BridgeParamValue value = get(index);
        return value != null && value.getType() == ParamType.Map ? value.asMap() : null;
    }
}
