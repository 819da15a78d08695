// Stand-in for the hybrid-bridge SDK's readable array (an outside SDK): values by index.
package bridgeparams;

public interface ResponseParamArray {
    int size();

    ResponseParam get(int index);
}
