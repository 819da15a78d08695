/*
 * Empty interface with no members; implementing it adds no behavior.
 */
package app.marker3;

public interface Marker {
}
