package state;

/**
 * Marker of a view's UI state object (the quoted-message area's states implement it).
 */
public interface UiState {
}
