/*
 * Marker interface with no members; AbstractSelviLin.findCell returns it for a fake protocol type.
 */
package selvilin;

public interface SelviLinItem {
}
