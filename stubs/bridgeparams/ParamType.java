// Stand-in for the hybrid-bridge SDK's value types (an outside SDK).
package bridgeparams;

public enum ParamType {
    Null,
    Boolean,
    Int,
    Number,
    String,
    Map,
    Array
}
