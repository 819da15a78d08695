/*
 * Marker interface with no methods; it serves as the bound for BaseMviFragment's ACTION type.
 */
package app.state.ui;

public interface MviAction {
}
