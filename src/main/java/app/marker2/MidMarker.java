/*
 * Memberless marker directly extending RootMarker; BaseMarker builds on it.
 */
package app.marker2;

public interface MidMarker extends RootMarker {

}
