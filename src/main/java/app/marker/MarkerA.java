/*
 * Empty interface with no members; implementing it adds only the type.
 */
package app.marker;

public interface MarkerA {
}
