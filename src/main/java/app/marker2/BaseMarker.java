/*
 * Marker with no members, reaching RootMarker through MidMarker.
 */
package app.marker2;

public interface BaseMarker extends MidMarker {

}
