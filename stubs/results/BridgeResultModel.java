// Stand-in for the hybrid-bridge SDK's result model base (an outside SDK): what a bridge call
// answers; each model has its own encoder to a map.
package results;

public abstract class BridgeResultModel {
    /** The names of the fields the result carries. */
    public java.util.List<String> provideResultList() {
        return java.util.Collections.emptyList();
    }
}
