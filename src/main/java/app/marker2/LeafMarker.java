/*
 * Memberless marker whose chain runs through BaseMarker and MidMarker to RootMarker.
 */
package app.marker2;

public interface LeafMarker extends BaseMarker {

}
