package app.subscribe;

/**
 * Marker for the immutable state that an assem view model holds and its subscribers select from.
 */
public interface AssemFragmentState {
}
