/*
 * Memberless marker extending RootMarker, with a nested memberless subinterface also extending it.
 */
package app.marker2;

public interface ChainMarker extends RootMarker {

    interface NestedChainMarker extends RootMarker {

    }

}
