/*
 * Marker interface with no members, plus an empty default implementation.
 */
package fragment.api;

public interface FragmentMarker {

    class Default implements FragmentMarker {
    }
}
