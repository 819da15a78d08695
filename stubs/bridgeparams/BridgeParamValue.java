// Stand-in for the hybrid-bridge SDK's dynamic value (an outside SDK): one value of a parameter map
// or array, with its type and typed readers.
package bridgeparams;

public interface BridgeParamValue {
    ParamType getType();

    String asString();

    int asInt();

    double asDouble();

    boolean asBoolean();

    BridgeParams asMap();

    BridgeParamArray asArray();
}
