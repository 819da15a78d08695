/*
 * Memberless marker, a sibling of LeafMarker, as both extend BaseMarker.
 */
package app.marker2;

public interface TopMarker extends BaseMarker {

}
